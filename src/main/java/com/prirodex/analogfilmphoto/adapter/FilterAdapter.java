/*
 * Binds an array of MagicFilterType values to RecyclerView rows. Each row shows an asset thumbnail
 * and a display name, both looked up through FilterTypeHelper. The adapter keeps one selected
 * index, and that row is drawn at half opacity with its check mark visible. Tapping another row
 * moves the selection, rebinds the old and new rows, and reports the chosen filter and its index
 * to the listener given to setOnFilterChangeListener, so that listener needs to be set before rows
 * can be tapped.
 */
package com.prirodex.analogfilmphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.filter.FilterTypeHelper;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private Context context;
    private MagicFilterType[] filters;
    /**
     * Index of the highlighted row; the constructor replaces this starting 0 with positionfilter.
     */
    private int selected=0;
    private onFilterChangeListener onFilterChangeListener;

    public interface onFilterChangeListener {
        void onFilterChanged(MagicFilterType filterType,int postion);
    }

    /**
     * positionfilter is not checked against the array length; an index outside it just leaves no
     * row highlighted, since no position ever equals it.
     */
    public FilterAdapter( int positionfilter,Context context,MagicFilterType[] filters) {
        this.filters=filters;
        this.context=context;
        selected=positionfilter;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_main,parent,false);
        FilterHolder viewHolder = new FilterHolder(view);
        // Child views are found once per inflated row and kept on the holder, so rebinding a
        // recycled row does no further lookups.
        viewHolder.thumbImage =  view.findViewById(R.id.image_view);
        viewHolder.imgChecked =  view.findViewById(R.id.imgChecked);
        viewHolder.filterName =  view.findViewById(R.id.tvName);
        viewHolder.filterRoot = view.findViewById(R.id.rootfilter);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder,final int position) {
        // If FilterType2Thumb returns "x", the image loaded is
        // //android_asset/filterthumb/mthumb/x.png.
        Uri uri=Uri.fromFile(new File("//android_asset/filterthumb/mthumb/"+ FilterTypeHelper.FilterType2Thumb(filters[position])+".png"));
        // Glide first shows a half-resolution copy, then fades in the full image scaled to
        // 300x300, with both source and resized results kept in the disk cache.
        Glide.with(context).load(uri).thumbnail(0.5f).crossFade().override(300, 300).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbImage);
        holder.filterName.setText(FilterTypeHelper.FilterType2Name(filters[position]));
        // Both branches set alpha and visibility, because a recycled holder still carries whatever
        // state its previous row left behind.
        if(position==selected) {
            holder.thumbImage.setAlpha(0.5f);
            holder.imgChecked.setVisibility(View.VISIBLE);
        }
        else {
            holder.thumbImage.setAlpha(1.0f);
            // INVISIBLE rather than GONE keeps the check mark's space, so row layout stays the
            // same whether selected or not.
            holder.imgChecked.setVisibility(View.INVISIBLE);
        }
        holder.filterRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Tapping the row that is already selected does nothing, and the listener is not
             // called.
             if(selected!=position)
             {
                 // With 2 selected and row 5 tapped, rows 2 and 5 are rebound (2 back to full
                 // opacity, 5 checked), then the listener receives filters[5] and 5.
                 int lastSelected=selected;
                 selected=position;
                 notifyItemChanged(lastSelected);
                 notifyItemChanged(position);
                 onFilterChangeListener.onFilterChanged(filters[position],position);
             }
            }
        });

    }
    @Override
    public int getItemCount() {
        // A null array yields an empty list instead of failing.
        return filters==null?0:filters.length;
    }
    /**
     * Fields are filled by onCreateViewHolder, not by the constructor.
     */
    class FilterHolder extends RecyclerView.ViewHolder {
     CircleImageView thumbImage;
     TextView filterName;
     ImageView imgChecked;
     RelativeLayout filterRoot;
    public FilterHolder(View itemView) {
        super(itemView);
    }

}

    public void setOnFilterChangeListener(FilterAdapter.onFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }
}
