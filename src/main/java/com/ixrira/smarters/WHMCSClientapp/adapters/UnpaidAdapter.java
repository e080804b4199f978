package com.ixrira.smarters.WHMCSClientapp.adapters;

import android.content.Context;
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

import com.rvsmarters.com.R;

import java.util.List;

import app.service.model.ServiceItem;

/**
 * Lists unpaid invoices as rows that open to show the invoice's details; the pay button of an open
 * row shows the invoice's page, where it can be paid.
 */
public class UnpaidAdapter extends RecyclerView.Adapter<UnpaidAdapter.ViewHolder> {
    public Context context;
    public List<ServiceItem> invoices;

    public UnpaidAdapter(Context context, List<ServiceItem> invoices) {
        this.context = context;
        this.invoices = invoices;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.unpaid_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ServiceItem invoice = invoices.get(position);
        holder.tv_invoice.setText(InvoiceAdapter.summary(context, invoice));
        holder.ll_expandable.setVisibility(View.GONE);
        holder.iv_arrow_downward.setRotation(0);
        holder.layoutFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = holder.ll_expandable.getVisibility() == View.VISIBLE;
                holder.ll_expandable.setVisibility(open ? View.GONE : View.VISIBLE);
                holder.iv_arrow_downward.setRotation(open ? 0 : 180);
            }
        });
        holder.reply_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceAdapter.openInvoice(context, invoices.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow_downward)
        public ImageView iv_arrow_downward;
        @BindView(R.id.layout)
        public LinearLayout layoutFocus;
        @BindView(R.id.rl_reply_ticket)
        public RelativeLayout reply_ticket;
        @BindView(R.id.ll_expandable)
        public LinearLayout ll_expandable;
        public TextView tv_invoice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_invoice = view.findViewById(R.id.tv_invoice);
        }
    }
}
