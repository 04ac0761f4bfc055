/*
 * Binds a list of WithdrawData rows into item_withdraw views and attaches a WithdrawClickListener
 * built from each row's own fields. The list is held by reference, so whoever changes it must call
 * a notify method for the rows to update.
 */
package com.belvinia.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.WithdrawClickListener;

import com.belvinia.app.R;
import com.belvinia.app.apis.models.withdrawModel.WithdrawData;

import java.util.ArrayList;

/** Rows of WithdrawHistoryActivity: amount, request time and status; a click shows the details. */
public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {
    public final Context context;
    private final ArrayList<WithdrawData> list;

    public WithdrawAdapter(Context context, ArrayList<WithdrawData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawData data = list.get(position);
        // A fixed symbol is placed before getAmount(), and the amount is shown as given with no
        // number formatting.
        holder.amount.setText("\u20b9" + data.getAmount());
        holder.requestedAt.setText(data.getRequestedAt());
        holder.status.setText(data.getStatus());
        // A new listener replaces the old one on every bind, so a recycled view always opens the
        // row it currently shows. The amount, times and status are passed both inside data and as
        // separate arguments.
        holder.itemView.setOnClickListener(new WithdrawClickListener(this, data, data.getAmount(),
                data.getRequestedAt(), data.getStatus(), data.getCompletedAt()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three views are looked up once per holder, so binding does not call findViewById on
         * every scroll.
         */
        final TextView amount, requestedAt, status;

        ViewHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.withdrawItemAmount);
            requestedAt = view.findViewById(R.id.withdrawItemRequestedAt);
            status = view.findViewById(R.id.withdrawItemStatus);
        }
    }
}
