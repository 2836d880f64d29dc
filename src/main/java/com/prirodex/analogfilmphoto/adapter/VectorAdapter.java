/*
 * Binds a list of Sticker items to RecyclerView rows, each showing one image that is loaded from
 * the app's assets by the sticker's path. A tap on the image passes that path to the
 * ClickListenler given to setAdapterClick, as stored on the Sticker and without the asset prefix.
 * If no listener is set, taps are ignored.
 */
package com.prirodex.analogfilmphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.model.Sticker;

import java.io.File;
import java.util.List;

public class VectorAdapter extends RecyclerView.Adapter<VectorAdapter.MyViewHolder> {
    private Context appcontext;
    /**
     * Kept by reference; it has to be non-null, because getItemCount calls size on it.
     */
    private List<Sticker> mlist;
    private ClickListenler clickListenler;

    public interface ClickListenler {
        public void onClick(String imagepath);
    }

    public VectorAdapter(List<Sticker> Stocklist, Context appct) {
        appcontext = appct;
        mlist = Stocklist;
    }

    public void setAdapterClick(ClickListenler mclickListenler) {
        clickListenler = mclickListenler;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView stick1;

        public MyViewHolder(View view) {
            super(view);
            // The image view is found once per inflated row and reused when the holder is rebound.
            stick1 = view.findViewById(R.id.stick1);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stick, parent, false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        // Declared final so the click handler below reports the sticker bound to this row at bind
        // time; a later rebind installs a new handler.
        final Sticker blgr = mlist.get(pos);
        // A sticker path of "s/a.png" becomes //android_asset/s/a.png.
        Uri uri = Uri.fromFile(new File("//android_asset/" + blgr.getPath()));
        Log.v("STICKERADAPTERPATH ", (" //android_asset/" + blgr.getPath()));
        // thumbnail(1.0f) requests a full-size preview before the main load, and the result is
        // scaled to 250x250 and cached on disk in both forms.
        Glide.with(appcontext).load(uri).thumbnail(1.0f).crossFade().override(250, 250).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.stick1);

        holder.stick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The null check lets the adapter run without a listener.
                if (clickListenler != null) {
                    clickListenler.onClick(blgr.getPath());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
