/*
 * Binds file paths to square image cells for a grid. Each cell is an ImageView that Glide fills
 * from its path, showing a placeholder while loading, and a tap reports the cell's adapter
 * position to the listener.
 */
package com.prirodex.analogfilmphoto.gallery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirodex.analogfilmphoto.gallery.adapters.listeners.GridClickListener;

import java.util.List;

public class GridImagesAdapter extends RecyclerView.Adapter<GridImagesAdapter.ImageHolder> {
    private final Context context;
    private final List<String> paths;
    private final int spanCount;
    private final int placeholder;
    private final GridClickListener listener;

    public GridImagesAdapter(Context context, List<String> paths, int spanCount, int placeholder, GridClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.spanCount = spanCount;
        this.placeholder = placeholder;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The side is the parent's width divided by the column count, so cells are square and fill
        // a row. For example, a 1080-pixel parent with 3 columns gives 360-pixel cells, and the
        // width is read when the cell is created.
        int side = parent.getWidth() / spanCount;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        Glide.with(context).load(paths.get(position)).placeholder(placeholder).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows items that moved since binding.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(View itemView) {
            super(itemView);
        }
    }
}
