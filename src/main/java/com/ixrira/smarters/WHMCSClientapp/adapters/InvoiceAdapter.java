package com.ixrira.smarters.WHMCSClientapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.WHMCSClientapp.activities.BuyNowActivity;
import com.rvsmarters.com.R;

import java.util.List;

import app.service.model.ServiceItem;
import app.service.util.AppUtils;
import app.strings.StringDecoder;

/**
 * Lists invoices, one row each with its number, amount, status and due date; a tap opens the
 * invoice's page in BuyNowActivity.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    public Context context;
    public List<ServiceItem> invoices;

    public InvoiceAdapter(Context context, List<ServiceItem> invoices) {
        this.context = context;
        this.invoices = invoices;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.invoice_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ServiceItem invoice = invoices.get(position);
        holder.tv_invoice.setText(summary(context, invoice));
        holder.invoices_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInvoice(context, invoices.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /** Number, amount with the account's currency, status and due date, one per line. */
    public static String summary(Context context, ServiceItem invoice) {
        return "#" + invoice.getProduct() + "\n"
                + AppUtils.getCurrencyPrefix(context) + invoice.getAmount() + AppUtils.getCurrencySuffix(context) + "\n"
                + invoice.getStatus() + "\n"
                + invoice.getNextDueDate();
    }

    /** BuyNowActivity loads an invoice's page when started with this action and the invoice id. */
    public static void openInvoice(Context context, ServiceItem invoice) {
        Intent intent = new Intent(context, BuyNowActivity.class);
        intent.setAction(StringDecoder.StringDecryptor("ScKit-60b685ea5dad0881b5fbec4abe4bb3e0", "ScKit-ce1655a422afdeb9"));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-40a972af07336dde650a49bade2f779f", "ScKit-ce1655a422afdeb9"), invoice.getProduct());
        context.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow_downward)
        public ImageView iv_arrow_downward;
        @BindView(R.id.layout)
        public LinearLayout layoutFocus;
        @BindView(R.id.rl_invoices_)
        public RelativeLayout invoices_l;
        public TextView tv_invoice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_invoice = view.findViewById(R.id.tv_invoice);
        }
    }
}
