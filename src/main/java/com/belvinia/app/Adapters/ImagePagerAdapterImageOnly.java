/*
 * Turns an array of drawable resource ids into ViewPager2 pages, one code-built ImageView per page
 * with no inflated layout. The array is stored by reference, not copied, so if its contents change
 * later the caller must notify the adapter before the pages show it.
 */
package com.belvinia.app.Adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** ViewPager2 pages that each show one of the given image resources. */
public class ImagePagerAdapterImageOnly extends RecyclerView.Adapter<ImagePagerAdapterImageOnly.ImageViewHolder> {
    private final Context context;
    private final int[] imageResIds;

    public ImagePagerAdapterImageOnly(Context context, int[] imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // ViewPager2 requires every page to fill the whole pager and throws if one does not. This
        // is why the view gets MATCH_PARENT in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the whole page while keeping its aspect ratio, and
        // trims whatever extends past the edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The position is used directly as the array index. An empty array gives zero pages, so
        // this method is never called.
        holder.imageView.setImageResource(imageResIds[position]);
    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
