/*
 * Static helpers that each build a new title-less Dialog from a layout and show it. One shows
 * stickers in a three-column grid and sends the picked path to a StickerSellect. The other shows a
 * message with OK and Cancel buttons and reports the click to an ExitDialogListener. Both methods
 * return nothing, so the listeners are the only way results come back.
 */
package com.prirodex.analogfilmphoto.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.adapter.VectorAdapter;
import com.prirodex.analogfilmphoto.appview.MhTextView;

public class DialogUltil {

    public static void showDialogSticker(final Context appctx,
                            StickerSellect mStickerSellect) {


        final Dialog mDialog = new Dialog(appctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_sticker);

        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recy);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mDialog.getContext(),
                3);
        recyclerView.setLayoutManager(mLayoutManager);
        // The first argument, 3, matches the GridLayoutManager's span count of 3 set just above.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, 30, true));

        VectorAdapter adapter = new VectorAdapter(AppUltils.getDataSticker(appctx), appctx);
        // Picking a sticker forwards its image path to chooseSticker and then closes the dialog,
        // so one pick ends each showing.
        adapter.setAdapterClick(new VectorAdapter.ClickListenler() {
            @Override
            public void onClick(String imagepath) {
                mStickerSellect.chooseSticker(imagepath);
                mDialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        Log.v("DIALOG", "Build sticker dialog");
        mDialog.show();

	}
    public static void showDialogExit(final Context appctx,
                                      String messager,
                                      final ExitDialogListener mExitDialogListener) {


        final Dialog mDialog = new Dialog(appctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_exit);

        MhTextView imgok =(MhTextView)mDialog.findViewById(R.id.btnOk);
        MhTextView	imgdeook =(MhTextView)mDialog.findViewById(R.id.btnCancel);

        TextView tvMessager = (TextView) mDialog.findViewById(R.id.tvMessager);

        tvMessager.setText(messager);

        imgok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // OK notifies the listener before dismissing, while Cancel below dismisses first.
                // mExitDialogListener must be non-null, or either button throws when pressed.
                mExitDialogListener.clickOk();

                mDialog.dismiss();
            }

        });

        imgdeook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {


                mDialog.dismiss();

                mExitDialogListener.clickCancel();




            }

        });

        mDialog.show();

    }
    /**
     * Receives chosen paths; showDialogSticker only ever calls chooseSticker.
     */
    public interface StickerSellect {

        void chooseSticker(String path);

        void chooseBubble(String path);

    }

    /**
     * Each button press of the exit dialog reports exactly one of these two methods.
     */
    public interface ExitDialogListener {

        void clickOk();

        void clickCancel();

    }
}
