/*
 * A worker thread that drains a shared queue of PriorityFutureTask items for its AppExecutor. It
 * first takes a permit from the executor's semaphore, then runs queued tasks and sets the OS
 * thread priority for each one. When the queue is empty it sleeps on waitLock for up to 30
 * seconds, and wakeUp ends that sleep early. After the wait it rechecks the queue under the
 * executor's lock and exits if it is still empty. terminate releases the permit and clears
 * whichever executor slot points at this thread.
 */
package app.analytics.internal;

import java.util.concurrent.BlockingQueue;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;

public final class TaskWorker extends Thread {
	/**
	 * Set only by terminate, so the release and slot clearing happen once even when run calls
	 * terminate both on its idle exit and in finally.
	 */
	public boolean started = false;
	public final Object waitLock;
	public final BlockingQueue<PriorityFutureTask<?>> workerQueue;
	public final AppExecutor owner;

	public TaskWorker(AppExecutor scheduler, String name, BlockingQueue<PriorityFutureTask<?>> queue) {
		super();
		this.owner = scheduler;
		Preconditions.checkNotNull(name);
		Preconditions.checkNotNull(queue);
		this.waitLock = new Object();
		this.workerQueue = queue;
		setName(name);
	}

	public final void wakeUp() {
		synchronized (this.waitLock) {
			this.waitLock.notifyAll();
			return;
		}
	}

	public final void terminate() {
		synchronized (AppExecutor.getLock(this.owner)) {
			if (!this.started) {
				AppExecutor.getPermits(this.owner).release();
				AppExecutor.getLock(this.owner).notifyAll();
				if (this == AppExecutor.getPriorityThread(this.owner)) {
					AppExecutor.clearPriorityThread(this.owner, null);
				} else if (this == AppExecutor.getFifoThread(this.owner)) {
					AppExecutor.clearFifoThread(this.owner, null);
				} else {
					this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-49c614b9ee2f5c42611205119b36b49665a210490b367b9a69f5e84629840b5dd526b0150227fb69195d2f48553e6fa127093698776e6a7f990089bf3d458b23",
							"ScKit-ab6129cfb660407e"));
				}
				this.started = true;
			}
			return;
		}
	}

	public final void logInterrupt(InterruptedException exception) {
		this.owner.manager.getLogger().warn().log(String.valueOf(getName()).concat(StringDecoder.decode("ScKit-7e268cc27588b7624b957beab139795bf4003c0572ebb930c298d76cecaa4ef4",
				"ScKit-4b787d48bfffbf98")), exception);
	}

	@Override
	public final void run() {
		boolean acquired = false;

		// Interrupts are logged and the acquire is retried, so no task runs before a permit is
		// held.
		while(!acquired) {
			try {
				AppExecutor.getPermits(this.owner).acquire();
				acquired = true;
			} catch (InterruptedException ex) {
				logInterrupt(ex);
			}
		}

		try {
			int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

			while(true) {
				PriorityFutureTask<?> task = this.workerQueue.poll();
				if (task != null) {
					// High-priority tasks run at the thread's starting priority; others run at 10,
					// a lower Android priority.
					android.os.Process.setThreadPriority(true != task.highPriority ? 10 : threadPriority);
					task.run();
				} else {
					synchronized(this.waitLock) {
						// The queue is checked again inside waitLock so the thread does not sleep
						// after a task was queued and wakeUp already fired.
						if (this.workerQueue.peek() == null) {
							AppExecutor.isShutdown(this.owner);

							try {
								this.waitLock.wait(30000L);
							} catch (InterruptedException ex) {
								logInterrupt(ex);
							}
						}
					}

					synchronized(AppExecutor.getLock(this.owner)) {
						if (this.workerQueue.peek() == null) {
							// With the flag off, finally still calls terminate after the return.
							if (this.owner.manager.getFeatureFlags().getBoolean(null, ConfigKeys.TERMINATE_IDLE_WORKERS)) {
								this.terminate();
							}

							return;
						}
						continue;
					}
				}
			}
		} finally {
			this.terminate();
		}
	}
}
