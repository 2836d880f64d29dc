/*
 * Shows the device's photos in a grid and opens the photo editor on the tapped one. onCreate
 * styles the toolbar from the builder's extras, reads every image file path from the media store
 * into paths, then hands that list to the adapter. onClick later indexes the same list by adapter
 * position, so both rely on it staying in step with the adapter.
 */
package com.prirodex.analogfilmphoto.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.prirodex.analogfilmphoto.PhotoEditorActivity;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.gallery.adapters.GridImagesAdapter;
import com.prirodex.analogfilmphoto.gallery.adapters.listeners.GridClickListener;
import com.prirodex.analogfilmphoto.gallery.entities.ZColor;

import java.util.ArrayList;
import java.util.List;

public class ZGridActivity extends AppCompatActivity implements GridClickListener {

    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zgrid);
        Intent intent = getIntent();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The extra holds a colour resource id rather than a colour, so it is resolved here; when
        // it is unset, colorPrimary is used.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, intent.getIntExtra(ZGrid.TOOLBAR_COLOR, R.color.colorPrimary)));
        toolbar.setTitle(intent.getStringExtra(ZGrid.TITLE));
        // Any value other than BLACK, including no value, gives white title text.
        toolbar.setTitleTextColor(intent.getSerializableExtra(ZGrid.TITLE_COLOR) == ZColor.BLACK ? Color.BLACK : Color.WHITE);

        // the device's photos, newest first
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
        // query may return null, and the grid then shows no photos.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }

        // The default is three columns, and the adapter sizes its cells from this same count.
        int spanCount = intent.getIntExtra(ZGrid.SPAN_COUNT, 3);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setAdapter(new GridImagesAdapter(this, paths, spanCount,
                intent.getIntExtra(ZGrid.PLACEHOLDER, R.color.colorPrimary), this));
    }

    @Override
    public void onClick(int position) {
        Bundle bundle = new Bundle();
        // The editor receives the path under these key names inside a nested bundle.
        bundle.putString("pathfile", paths.get(position));
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        intent.putExtra("extrane", bundle);
        startActivity(intent);
    }

    @Override
    public void onLongClick(int position) {
        // the grid opens photos on a tap only
    }
}
