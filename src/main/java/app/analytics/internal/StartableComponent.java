/*
 * Base for components that count toward the manager's pending work. The constructor increments a
 * pending count, and a completed initialization increments a second counter and sets the flag.
 * Either initialize path may succeed only once.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public abstract class StartableComponent extends ComponentBase
{
  public boolean initialized;

  public StartableComponent(AppServices2 paramAppMeasurementManager)
  {
    super(paramAppMeasurementManager);
    this.manager.incrementPending();
  }

  public abstract boolean tryInit();

  public void doInitializeNow()
  {
  }

  public final boolean isInitialized()
  {
    return this.initialized;
  }

  public final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-b00e3a99e4c49a01a3b15e498d19b58d", "ScKit-65424e619523656e"));
    }
  }

  public final void initialize()
  {
    if (this.initialized) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e673ed6822a6a85aa8f34b26ca5d1dc55c80aadb534428fa2567d66bfc9d0ad1", "ScKit-65424e619523656e"));
    }
    // A tryInit that returns true skips the counter and the flag, so the component stays
    // uninitialized and initialize may be called again.
    if (!tryInit()) {
      this.manager.incrementCounter();
      this.initialized = true;
    }
  }

  public final void initializeNow()
  {
    if (this.initialized) {
      throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e673ed6822a6a85aa8f34b26ca5d1dc55c80aadb534428fa2567d66bfc9d0ad1", "ScKit-65424e619523656e"));
    }
    // Unlike initialize, this path runs the overridable hook unconditionally and always marks the
    // component initialized.
    doInitializeNow();
    this.manager.incrementCounter();
    this.initialized = true;
  }
}
