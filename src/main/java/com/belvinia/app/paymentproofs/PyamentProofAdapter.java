/*
 * Shows a list of payment-proof entries as circular thumbnails and opens a detail screen when one
 * is tapped. The adapter keeps the caller's list by reference. On each bind it loads the row's
 * thumbnail through Glide from the base URL plus the entry's relative path. The click listener
 * then starts StatusPlayActivity with the full image URL, id and title as string extras.
 */
package com.belvinia.app.paymentproofs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.belvinia.app.R;
import com.belvinia.app.apis.models.paymentProofs.Data;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PyamentProofAdapter extends RecyclerView.Adapter<PyamentProofAdapter.ViewHolder> {
    public final Context context;
    public final List<Data> items;
    /**
     * Concatenated directly with relative paths from each entry, so this trailing slash is the
     * only separator between them.
     */
    public final String baseUrl="https://app-backend.example/Apis/";

    public PyamentProofAdapter(List<Data> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_status, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final Data data = items.get(position);
        // Glide cancels any earlier request on the same ImageView, so a recycled row does not end
        // up showing the previous entry's thumbnail.
        RequestManager manager = Glide.with(context);
        // load the thumbnail as a bitmap
        manager.asBitmap()
                .load(baseUrl+data.getThumbnail())
                .into(holder.image);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(context, StatusPlayActivity.class);
                    intent.putExtra("url", baseUrl + data.getImageUrl());
                    // Prefixing with an empty string turns the values into Strings; a null id or
                    // title arrives as the text null.
                    intent.putExtra("id", "" + data.getId());
                    intent.putExtra("title", "" + data.getTitle());
                    context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            image = (CircleImageView) itemView.findViewById(R.id.imageView15);
        }
    }
}
