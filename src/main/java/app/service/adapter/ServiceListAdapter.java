/*
 * Shows a list of ServiceItem records as RecyclerView rows with a title, a price and a next due
 * date, and uses the N_A string resource for any missing value. onCreateViewHolder inflates each
 * row, and ServiceViewHolder looks up its four views once. onBindViewHolder fills those views. It
 * also attaches a click listener that copies the item's fields into Intent extras for
 * ShowserviceInformationActivity, and a FocusScaleListener that enlarges and restyles the row
 * while it has focus. The adapter keeps the caller's list reference, not a copy, so binding,
 * clicks and getItemCount all read whatever the list holds at that moment.
 */
package app.service.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.WHMCSClientapp.activities.ShowserviceInformationActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.service.model.ServiceItem;
import app.service.util.AppUtils;
import app.strings.StringDecoder;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder> {
    public Context context;
    /**
     * Item count and positions come straight from this list, so the caller must notify the adapter
     * after adding, removing or reordering items.
     */
    public ArrayList<ServiceItem> services;

    public ServiceListAdapter(Context context, ArrayList<ServiceItem> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public void onBindViewHolder(final ServiceListAdapter.ServiceViewHolder holder, final int position) {
        String title = services.get(position).getTitle();
        // A null or empty title falls back to N_A. Null is tested first, so equalsIgnoreCase never
        // runs on null.
        if (title != null && !title.equalsIgnoreCase("")) {
            holder.titleView.setText(services.get(position).getTitle());
        } else {
            holder.titleView.setText(context.getResources().getString(R.string.N_A));
        }
        String price = services.get(position).getAmount();
        String pricing = services.get(position).getPricing();
        String cycle = services.get(position).getCycle();
        // The billing cycle picks the price field. If the cycle contains either of two decoded
        // markers, the row shows getAmount; otherwise it shows getPricing. Either value is wrapped
        // in the currency prefix and suffix from AppUtils, so with prefix P and suffix S an amount
        // of 10.00 shows as P10.0S.
        if (cycle != null && !cycle.isEmpty() && (cycle.contains(StringDecoder.decrypt("ScKit-3ef6c8b99be39b424ce794923819951a", "ScKit-021903a8c5924cc0")) || cycle.contains(StringDecoder.decrypt("ScKit-3bb35893a490de3fd192af1ac7136857", "ScKit-021903a8c5924cc0")))) {
            if (price != null && !price.equalsIgnoreCase("")) {
                holder.pricingView.setText(AppUtils.getCurrencyPrefix(context) + price + AppUtils.getCurrencySuffix(context));
            } else {
                holder.pricingView.setText(context.getResources().getString(R.string.N_A));
            }

        } else {
            if (pricing != null && !pricing.equalsIgnoreCase("")) {
                holder.pricingView.setText(AppUtils.getCurrencyPrefix(context) + pricing + AppUtils.getCurrencySuffix(context));
            } else {
                holder.pricingView.setText(context.getResources().getString(R.string.N_A));
            }

        }
        String nextDue = services.get(position).getNextDueDate();
        // A due date equal to the decoded constant is treated like a missing date and shows N_A.
        if (nextDue != null && !nextDue.equalsIgnoreCase("") && !nextDue.equalsIgnoreCase(StringDecoder.decrypt("ScKit-e2ee354006b1427ed8aea58dd44a3a8b", "ScKit-021903a8c5924cc0"))) {
            holder.dueDateView.setText(nextDue);
        } else {
            holder.dueDateView.setText(context.getResources().getString(R.string.N_A));
        }
        // A new listener is attached on every bind and replaces the one left from the row's
        // previous item.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time rather than captured at bind time,
                // because the item may have moved since binding. NO_POSITION means the row is no
                // longer bound to data, and using it would index the list with -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Each field goes in as a separate string extra under its own decoded key, so the
                // receiving activity must read the same keys. Null fields are passed through as
                // null extras.
                Intent intent = new Intent(context, ShowserviceInformationActivity.class);
                String title = services.get(holder.getAdapterPosition()).getTitle();
                intent.putExtra(StringDecoder.decrypt("ScKit-6a2d321bb1ca6d4f99133c0b496d07da", "ScKit-f4122aa4eaa4188a"), title);
                String status = services.get(holder.getAdapterPosition()).getStatus();
                intent.putExtra(StringDecoder.decrypt("ScKit-d6db8985fc3d2f2898fd2da07aafcbed", "ScKit-f4122aa4eaa4188a"), status);
                String product = services.get(holder.getAdapterPosition()).getProduct();
                intent.putExtra(StringDecoder.decrypt("ScKit-4025f9c4735e40d7532f644eda23eca113d313952190fb1fd2b19c55e8c95aef", "ScKit-f4122aa4eaa4188a"), product);
                String due = services.get(holder.getAdapterPosition()).getNextDueDate();
                intent.putExtra(StringDecoder.decrypt("ScKit-cfe9d2bcb157684bb998e6474a6862dc", "ScKit-f4122aa4eaa4188a"), due);
                String price = services.get(holder.getAdapterPosition()).getPricing();
                intent.putExtra(StringDecoder.decrypt("ScKit-a1c85f17248e00af4dfaea919c9dac7a796c9e721f9ff7980f4ede540a6abecb", "ScKit-f4122aa4eaa4188a"), price);
                String cycle = services.get(holder.getAdapterPosition()).getCycle();
                intent.putExtra(StringDecoder.decrypt("ScKit-5569d23a3f17d72f4b6a319a157ee7b6", "ScKit-f4122aa4eaa4188a"), cycle);
                String domain = services.get(holder.getAdapterPosition()).getDomain();
                intent.putExtra(StringDecoder.decrypt("ScKit-22d54e7f1d69cc9dabce9d3bc1797654", "ScKit-f4122aa4eaa4188a"), domain);
                String amount = services.get(holder.getAdapterPosition()).getAmount();
                intent.putExtra(StringDecoder.decrypt("ScKit-b4af0a22a136a81f6903015c9faa9685ddc596e0c27fadfc4cbc35240b37ed0b", "ScKit-f4122aa4eaa4188a"), amount);
                context.startActivity(intent);
            }
        });
        // A fresh FocusScaleListener is created on each bind and targets this row's outer layout.
        holder.outerLayout.setOnFocusChangeListener(new FocusScaleListener(holder.outerLayout));
    }

    @Override
    public ServiceListAdapter.ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView while leaving it to add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.all_services_adapter_custom_list_layout, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is taken live from the list, so it matches whatever onBindViewHolder will
        // index.
        return services.size();
    }

    /**
     * Animates the view given to the constructor, not the callback's v, and swaps its background
     * drawable to match the focus state.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // hasFocus is true in this branch, so both scales target 1.04, a 4% enlargement.
                // The view's tag is logged at error level on each focus gain.
                animatePrimaryScale(hasFocus ? 1.04F : 1.0F);
                animateSecondaryScale(hasFocus ? 1.04F : 1.0F);
                Log.e(StringDecoder.decrypt("ScKit-30dd8e78f2e985eabb5d673283cd21b4", "ScKit-007605668133229f"), this.view.getTag() + "");
                view.setBackgroundResource(R.drawable.shape_list_multidns_focused);
            } else if (!hasFocus) {
                // Returns both scales to 1.0 over the same 150 ms and restores the unfocused
                // background.
                animatePrimaryScale(hasFocus ? 1.04F : 1.0F);
                animateSecondaryScale(hasFocus ? 1.04F : 1.0F);
                animateFocus(hasFocus);
                view.setBackgroundResource(R.drawable.shape_list_multidns);
            }
        }

        /**
         * With only one target value, ObjectAnimator reads the start value from the property
         * itself. A focus change that interrupts a running animation therefore continues from the
         * current scale instead of jumping.
         */
        public final void animatePrimaryScale(float f2) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decrypt("ScKit-84b136dd54ffeea99b8fc853316df2c9", "ScKit-007605668133229f"), new float[]{f2});
            objectAnimator.setDuration(150L);
            objectAnimator.start();
        }

        /**
         * Same timing as animatePrimaryScale, but on a second decoded property name, so the two
         * animations run together.
         */
        public final void animateSecondaryScale(float f2) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decrypt("ScKit-31401f1246f046ee141db66a795ff649", "ScKit-007605668133229f"), new float[]{f2});
            objectAnimator.setDuration(150L);
            objectAnimator.start();

        }

        /**
         * Animates a third decoded property to 0.6 when hasFocus is true and does nothing when it
         * is false.
         */
        public final void animateFocus(boolean hasFocus) {
            if (!hasFocus) {
                return;
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decrypt("ScKit-1bd075031d6dbfbf7178b826b0b13754", "ScKit-007605668133229f"), new float[]{hasFocus ? (float) 0.6 : (float) 0.5});
            objectAnimator.setDuration(150L);
            objectAnimator.start();
        }

    }

    /**
     * Caches the row's views so binding does not repeat findViewById. Each id must exist in
     * all_services_adapter_custom_list_layout, or the matching field is null.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, pricingView, dueDateView;
        public LinearLayout outerLayout;

        public ServiceViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            pricingView = view.findViewById(R.id.tv_pricing);
            dueDateView = view.findViewById(R.id.tv_next_due_date);
            outerLayout = view.findViewById(R.id.ll_outer);
        }
    }
}
