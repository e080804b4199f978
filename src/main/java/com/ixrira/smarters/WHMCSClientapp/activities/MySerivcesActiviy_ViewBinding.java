/*
 * Connects a services-status screen's layout to fields on a MySerivcesActiviy instance and sends
 * clicks on six status rows to that activity's onclick method. The constructor looks each view up
 * by id under the given root, casts it to the field's type and stores it on the activity; the six
 * clickable rows are also kept here so their listeners can be removed later. unbind reverses this
 * by nulling every field it set and detaching the listeners. It must come after construction and
 * may run only once, since a second call finds target null and throws.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Implements Butter Knife's Unbinder contract: all lookups happen once in the constructor, and
 * unbind is the single teardown point for the references taken there.
 */
public class MySerivcesActiviy_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public MySerivcesActiviy target;

  /**
   * This field and the five below keep each clickable row under its own name, because the local
   * variable view is reused for every row and would otherwise lose all but the last one before
   * unbind needs them.
   */
  public View viewActive;

  public View viewCancelled;

  public View viewPending;

  public View viewSuspended;

  public View viewTerminated;

  public View viewFraud;

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding one of a
   * different type, fails while the constructor runs rather than leaving a null field for the
   * activity to find later.
   */
  public MySerivcesActiviy_ViewBinding(final MySerivcesActiviy target, View source) {
    this.target = target;

    View view;
    // The decoded string passed as the third argument is the description Butter Knife uses in its
    // error message if the lookup or cast fails; it does not change which view is found.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-37acfa0dbc48f0c08402222d3b902d56","ScKit-a210cde15b75cff5"), TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-296876cf98199231ca9dd964c6db82a9","ScKit-a210cde15b75cff5"), TextView.class);
    // For the clickable rows the lookup and the cast are separate steps so that the plain View
    // result can receive a listener and be stored here, while the activity's field gets the
    // LinearLayout-typed reference.
    view = Utils.findRequiredView(source, R.id.ll_active, StringDecoder.StringDecryptor("ScKit-aa11a9ab6f37800c070ba0b226449e42b4192cbc087fdfe017fddc9ace7528cc13bd79408fc50348f0f3e9219b845f9d","ScKit-a210cde15b75cff5"));
    // castView checks that the found view really is a LinearLayout before it is assigned, and
    // throws with the given description if it is not.
    target.ll_active = Utils.castView(view, R.id.ll_active, StringDecoder.StringDecryptor("ScKit-88b2a92f06c3e3352563b8ab049d57ed821dccb2dd1d7a7011ebf6253c0fc700","ScKit-a1ff64836be6448c"), LinearLayout.class);
    // Saved so unbind can clear this row's listener; without it the listener and its captured
    // target would stay attached to the view.
    viewActive = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its reset runs on the
    // main thread, so a fast double tap, or taps on two rows at once, reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every row sends its own view to the same handler, so the activity must tell the rows
        // apart, presumably by the clicked view's id.
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancelled, StringDecoder.StringDecryptor("ScKit-7cd4cbea2240aebf51243c09a73fb499bfc3441ffcc33c8e05e01d7bdd6196146521f7cf1585b3dd1741fc2e9730b5ca","ScKit-a1ff64836be6448c"));
    target.ll_cancelled = Utils.castView(view, R.id.ll_cancelled, StringDecoder.StringDecryptor("ScKit-7cd4cbea2240aebf51243c09a73fb4990c813b8f06ffd65c17d268d046a3e7c4","ScKit-a1ff64836be6448c"), LinearLayout.class);
    viewCancelled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pending, StringDecoder.StringDecryptor("ScKit-1cebcb9e13d4ffdce5e1e593720e0519c4de2c15535f8f8ffbb04c0378e04a205b0efa45b363c8f629d351c0fa9b9468","ScKit-a1ff64836be6448c"));
    target.ll_pending = Utils.castView(view, R.id.ll_pending, StringDecoder.StringDecryptor("ScKit-1cebcb9e13d4ffdce5e1e593720e051952c9c78aba261398061ef1c336dda3f0","ScKit-a1ff64836be6448c"), LinearLayout.class);
    viewPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suspended, StringDecoder.StringDecryptor("ScKit-be5ad213fc1356aa18f8334bd68156081908486a88e15cc4d8317496b67eb72d6521f7cf1585b3dd1741fc2e9730b5ca","ScKit-a1ff64836be6448c"));
    target.ll_suspended = Utils.castView(view, R.id.ll_suspended, StringDecoder.StringDecryptor("ScKit-be5ad213fc1356aa18f8334bd68156082dbdefa6b924a7987010c9d804c6fd4c","ScKit-a1ff64836be6448c"), LinearLayout.class);
    viewSuspended = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terminated, StringDecoder.StringDecryptor("ScKit-824ebe405a603a4e5c42c36cd30124c634f668bd88bd3072b85367bdebe4f833f039178f2f5eae88bf1dd502eabb4b4c","ScKit-a1ff64836be6448c"));
    target.ll_terminated = Utils.castView(view, R.id.ll_terminated, StringDecoder.StringDecryptor("ScKit-824ebe405a603a4e5c42c36cd30124c6c54ea9d8ae111f2c908dea9bb2d2429c","ScKit-a1ff64836be6448c"), LinearLayout.class);
    viewTerminated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // The fraud row follows the same lookup, cast, store and listener pattern as the five rows
    // above.
    view = Utils.findRequiredView(source, R.id.ll_fraud, StringDecoder.StringDecryptor("ScKit-247437a65b9e8c461429a6803ad21355474f67514d74127f69fab9295bd9027d81deda1c368ffd4888a495abe5d074dd","ScKit-a1ff64836be6448c"));
    target.ll_fraud = Utils.castView(view, R.id.ll_fraud, StringDecoder.StringDecryptor("ScKit-b8afc3d62d71d45550ccdc41af329f638bd3fd3e2094d9917de5bad882c61741","ScKit-444b987b658e8519"), LinearLayout.class);
    viewFraud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // The loading indicators and count labels below are display-only, so they are fetched in one
    // typed step and get no listener.
    target.pb_loader_pending = Utils.findRequiredViewAsType(source, R.id.pb_loader_pending, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc8185be4379af06b33e49f941f79a0513d619","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    target.pb_loader_active = Utils.findRequiredViewAsType(source, R.id.pb_loader_active, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc81856a675e4cc6c42535ca5d4cd91673fddc","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    target.pb_loader_cancelled = Utils.findRequiredViewAsType(source, R.id.pb_loader_cancelled, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc818598eb94f8ee8e5e6496f059333ac68018","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    target.pb_loader_suspended = Utils.findRequiredViewAsType(source, R.id.pb_loader_suspended, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc81854f7cc65bcd9cad7915d3175dc8e5c79e","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    target.pb_loader_terminated = Utils.findRequiredViewAsType(source, R.id.pb_loader_terminated, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc8185046f66d059c454ff9a7dede72c3b08d6","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    target.pb_loader_fraud = Utils.findRequiredViewAsType(source, R.id.pb_loader_fraud, StringDecoder.StringDecryptor("ScKit-3e45d376da298ff9bd1928a4d2bc818540b901b228ba12ae0ff80ae0a133f898","ScKit-444b987b658e8519"), AVLoadingIndicatorView.class);
    // Each status has one count label alongside its loader and row, making six sets in all that
    // unbind clears together.
    target.tv_active_count = Utils.findRequiredViewAsType(source, R.id.tv_active_count, StringDecoder.StringDecryptor("ScKit-fd17d81ee05337a60f8bcec6bc60be0b235752565986c09f55e413238f1714f1","ScKit-444b987b658e8519"), TextView.class);
    target.tv_cancelled_count = Utils.findRequiredViewAsType(source, R.id.tv_cancelled_count, StringDecoder.StringDecryptor("ScKit-858575e6e8f34e20409cc7ec6390cbf256b470360295219c4bab7b21378b019c","ScKit-444b987b658e8519"), TextView.class);
    target.tv_pending_count = Utils.findRequiredViewAsType(source, R.id.tv_pending_count, StringDecoder.StringDecryptor("ScKit-919082bf2333107841901f304318977109bd72da5bc9ce4518f6cd74a2e260c1","ScKit-bf213a9a343c2602"), TextView.class);
    target.tv_suspended_count = Utils.findRequiredViewAsType(source, R.id.tv_suspended_count, StringDecoder.StringDecryptor("ScKit-c40f5a8eeb41113856b306cb8edca9a61595e5579f6b1910c6b3b81e3dde91a2","ScKit-bf213a9a343c2602"), TextView.class);
    target.tv_terminated_count = Utils.findRequiredViewAsType(source, R.id.tv_terminated_count, StringDecoder.StringDecryptor("ScKit-e6f32c4418fab15a0241f11f607cfcf8823e7ac1588c73c472bbdf9093fd5b51","ScKit-bf213a9a343c2602"), TextView.class);
    target.tv_fraud_count = Utils.findRequiredViewAsType(source, R.id.tv_fraud_count, StringDecoder.StringDecryptor("ScKit-ae16d9ea5a6c7131065a1b479c617e968f6124749fcf3f6857ad6e956142270e","ScKit-bf213a9a343c2602"), TextView.class);
  }

  /**
   * Called when the activity no longer needs its views, so that neither side keeps the other's
   * views reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local before the null check so the field can be cleared right away while the
    // fields are still reset through the local.
    MySerivcesActiviy target = this.target;
    // A second unbind, or one made after target was otherwise cleared, ends here with an
    // IllegalStateException, so teardown runs at most once.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-6979db717b5d96037832b8e40c76e0eb91eef5254adcec6fcd6188921f80a33b","ScKit-bf213a9a343c2602"));
    // Clearing the reference before the field resets means that if any later step throws, a retry
    // is still rejected instead of repeating a partial teardown.
    this.target = null;

    // All twenty fields the constructor assigned are nulled, so the activity holds no view
    // references after teardown.
    target.date = null;
    target.time = null;
    target.ll_active = null;
    target.ll_cancelled = null;
    target.ll_pending = null;
    target.ll_suspended = null;
    target.ll_terminated = null;
    target.ll_fraud = null;
    target.pb_loader_pending = null;
    target.pb_loader_active = null;
    target.pb_loader_cancelled = null;
    target.pb_loader_suspended = null;
    target.pb_loader_terminated = null;
    target.pb_loader_fraud = null;
    target.tv_active_count = null;
    target.tv_cancelled_count = null;
    target.tv_pending_count = null;
    target.tv_suspended_count = null;
    target.tv_terminated_count = null;
    target.tv_fraud_count = null;

    // Listeners are removed from the stored rows rather than through the activity's fields,
    // because those fields were nulled just above; each reference is then dropped.
    viewActive.setOnClickListener(null);
    viewActive = null;
    viewCancelled.setOnClickListener(null);
    viewCancelled = null;
    viewPending.setOnClickListener(null);
    viewPending = null;
    viewSuspended.setOnClickListener(null);
    viewSuspended = null;
    viewTerminated.setOnClickListener(null);
    viewTerminated = null;
    viewFraud.setOnClickListener(null);
    viewFraud = null;
  }
}
