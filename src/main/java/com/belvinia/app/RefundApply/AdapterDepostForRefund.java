/*
 * Adapter that shows a list of deposit records in a RecyclerView. Each row comes from the
 * deposite_refund_item layout and shows the record's time and its price with a "+ Rs" prefix.
 * onCreateViewHolder inflates a row and looks up its views once. onBindViewHolder then fills those
 * views from the item at the given position.
 */
package com.belvinia.app.RefundApply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.app.R;
import com.belvinia.app.apis.models.TryToDepost.Data;

import java.util.List;

public class AdapterDepostForRefund extends RecyclerView.Adapter<AdapterDepostForRefund.ViewHolder> {
    /**
     * The caller's list is kept as given, not copied, so it is what the adapter reads. Changing it
     * later shows up only after the adapter is notified.
     */
    public final List<Data> items;

    public AdapterDepostForRefund(List<Data> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Get the current item
                Data listModel = items.get(position);

        // Set the text for each TextView
        holder.timeText.setText(listModel.getTime());
        // The price is appended as it is, so a price of "500" shows as "+ Rs500", with no space or
        // formatting added.
        holder.priceText.setText("+ Rs" +listModel.getPrice());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deposite_refund_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are found once per holder and reused each time the holder is rebound. This
         * keeps onBindViewHolder free of view lookups.
         */
        public final TextView timeText, dateText, priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView icon = itemView.findViewById(R.id.icon);
            dateText = itemView.findViewById(R.id.date);
            timeText = itemView.findViewById(R.id.time);
            priceText = itemView.findViewById(R.id.price);
        }
    }
}
