package com.ixrira.smarters.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.ixrira.smarters.view.activity.AddedExternalPlayerActivity;
import com.ixrira.smarters.view.activity.ExternalPlayerActivity;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * One row per player app, by name. A tap on a row tells the host list: the list of installed
 * players adds the app, the list of added players offers to remove it.
 */
public class OptionExternalPlayerAdapter extends RecyclerView.Adapter<OptionExternalPlayerAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<ExternalPlayerModelClass> players;

    public OptionExternalPlayerAdapter(Context context, ArrayList<ExternalPlayerModelClass> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_external_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExternalPlayerModelClass player = players.get(position);
        holder.tv_appname.setText(player.getAppName());
        holder.ll_outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof ExternalPlayerActivity) {
                    ((ExternalPlayerActivity) context).addPlayer(player);
                } else if (context instanceof AddedExternalPlayerActivity) {
                    ((AddedExternalPlayerActivity) context).removePlayer(player);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_appname;
        public LinearLayout ll_outer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
