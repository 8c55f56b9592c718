/*
 * Shows a list of RateApp items in a RecyclerView, one row per item, using the platform two-line
 * list layout with the name on the first line and the rate on the second. The adapter keeps the
 * list reference it is given, so the row count and contents follow that list as it stands at each
 * bind.
 */
package com.galvabex.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.ViewHolder> {
    private Context context;
    private List<RateApp> listRate;

    public RateAdapter(Context context, List<RateApp> listRate) {
        this.context = context;
        this.listRate = listRate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and false leaves attaching the row to the
        // RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RateApp rateApp = listRate.get(position);
        holder.name.setText(rateApp.getName());
        // rate is a String, so this uses the text overload rather than treating it as a resource
        // id.
        holder.rate.setText(rateApp.getRate());
    }

    @Override
    public int getItemCount() {
        return listRate.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView rate;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews inside simple_list_item_2.
            name = itemView.findViewById(android.R.id.text1);
            rate = itemView.findViewById(android.R.id.text2);
        }
    }
}
