/*
 * Runs a photo editing screen: it loads the image whose path arrives in the launching intent,
 * shows it in a MeshView, and puts tool fragments into a slide-up menu that the bottom navigation
 * opens and closes. mBigBitmap holds the committed image, and mGPUImage is kept in step with it
 * when edits are committed. Brightness, contrast, saturation and beauty previews are built from
 * mBigBitmap and drawn into the view only; applyAdjust or applyBeautifull stores them, and the
 * cancel methods redraw mBigBitmap to drop them. Filter changes and flips commit at once. Save and
 * share both write an image of the editing view to the pictures folder before acting on the file.
 */
package com.prirodex.analogfilmphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prirodex.analogfilmphoto.adapter.FilterAdapter;
import com.prirodex.analogfilmphoto.app.AmniXSkinSmooth;
import com.prirodex.analogfilmphoto.app.Constant;
import com.prirodex.analogfilmphoto.app.MeshView;
import com.prirodex.analogfilmphoto.app.ScreenShott;
import com.prirodex.analogfilmphoto.app.styleimageview.Styler;
import com.prirodex.analogfilmphoto.appview.LockableScrollView;
import com.prirodex.analogfilmphoto.appview.MagicToast;
import com.prirodex.analogfilmphoto.appview.bottomnavigation.BottomNavigation;
import com.prirodex.analogfilmphoto.appview.bottomnavigation.events.OnSelectedItemChangeListener;
import com.prirodex.analogfilmphoto.filter.advanced.GPUImage;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterFactory;
import com.prirodex.analogfilmphoto.filter.helper.MagicFilterType;
import com.prirodex.analogfilmphoto.fragment.AdjustFragment;
import com.prirodex.analogfilmphoto.fragment.BeautifulEditorFragment;
import com.prirodex.analogfilmphoto.fragment.DistortFragment;
import com.prirodex.analogfilmphoto.fragment.FilterFragmentMain;
import com.prirodex.analogfilmphoto.utils.AnimationApp;
import com.prirodex.analogfilmphoto.utils.AppUltils;
import com.prirodex.analogfilmphoto.utils.DialogUltil;

import java.io.File;

/**
 * Apart from cancelAdjust and cancelBeautifull, the public methods are not called inside this
 * class and are left for other classes to use to preview and commit edits.
 */
public class PhotoEditorActivity extends AppCompatActivity
{
    private BottomNavigation bottom_navigation;
    private RelativeLayout layoutmenu;
    private FrameLayout container_body;
    /**
     * Editing surface that shows every preview; applyAdjust and FlipImage read its current bitmap
     * back through getBitmap to commit it.
     */
    private MeshView edtImage;
    private LockableScrollView scrollview;
    private ImageView btnReload, saveBtn, btnShare, btnBack;
    // 69 means no tab is currently selected
    private int sellecttab = 69;
    private boolean isopenmenu = false;
    /**
     * Index of the last chosen filter, passed to FilterFragmentMain so the effect tool reopens at
     * that filter.
     */
    private int lastPositionFilter =0;
    private GPUImage mGPUImage;
    /**
     * Committed image that each adjust and beauty preview starts from; redrawing it into edtImage
     * throws a preview away.
     */
    public Bitmap mBigBitmap;
    /**
     * With these defaults the style call gets brightness 255 - 255 = 0, contrast 100/100 = 1.0 and
     * saturation 100/100 = 1.0.
     */
    private int brightness = 255;
    private int constrast = 100;
    private int staturation = 100;
    private String filepath;
    /**
     * Latest whitening or smoothing task, kept so cancelBeautifull can stop it while it is still
     * running.
     */
    private AsyncTask asyncTaskBeautiful;
    private ProgressBar progress;
    /**
     * One shared instance serves both beauty tasks; each run stores a bitmap, calls initSdk,
     * processes, reads the result with getBitmapAndFree and calls unInitSdk, in that order.
     */
    private final AmniXSkinSmooth amniXSkinSmooth = AmniXSkinSmooth.getInstance();
    /**
     * Result of the last beauty run; opening a beauty tab sets it to mBigBitmap, so applying with
     * no slider moved keeps the image as it is.
     */
    private Bitmap processed;
    private Styler styler;
    /**
     * Current beauty levels; each run passes both of them, so moving one slider keeps the other's
     * setting, and apply or cancel resets both to 0.
     */
    private int smooth = 0,white = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or the platform throws, so the
        // window flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_layout);
        Intent intent = this.getIntent();
        // The launching intent is expected to carry a bundle under "extrane" that holds the image
        // path under "pathfile".
        Bundle bundle = intent.getBundleExtra("extrane");
        filepath = bundle.getString("pathfile");
        // inintView has to run before the listeners below, which use edtImage, scrollview,
        // layoutmenu and the other views it looks up.
        inintView();
        // The GPUImage gets its source image only when the asynchronous Glide load below
        // completes.
        mGPUImage = new GPUImage(this);
        TextView mhTvTitle = (TextView) findViewById(R.id.mhTvTitle);
        mhTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUltil.showDialogExit(
                        PhotoEditorActivity.this,
                        getString(R.string.doyouwantexit),
                        new DialogUltil.ExitDialogListener() {
                            @Override
                            public void clickOk() {
                                finish();
                                AppUltils.openGalleryAhihi(PhotoEditorActivity.this);
                            }
                            @Override
                            public void clickCancel() {
                            }
                        });
            }
        });
        // Glide decodes the file off the main thread and calls onResourceReady on the main thread;
        // that callback seeds the filter source, the view and the committed bitmap from the same
        // decoded image.
        Glide.with(getApplicationContext()).load(filepath).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                mGPUImage.setImage(resource);
                edtImage.setImageBitmapToView(resource,true);
                mBigBitmap = resource;
            }
        });

        BottomNavigation bottomNavigation = (BottomNavigation)findViewById(R.id.bottom_navigation);
        // Each tab toggles. A first tap opens its tool through sellectmenu (whiting 0, effect 1,
        // distort 2, edit 3, smoothing 4) and records the tab. A second tap on the same tab closes
        // the menu.
        bottomNavigation.setOnSelectedItemChangeListener(new OnSelectedItemChangeListener(){
            @Override
            public void onSelectedItemChanged(int itemId) {
                switch (itemId) {
                    case R.id.tab_distort:
                    {
                        // Example: tapping distort twice opens DistortFragment, then slides the
                        // menu down, resets sellecttab and clears the navigation selection.
                        if(sellecttab == itemId)
                        {
                            AnimationApp.slideToBottom(layoutmenu);
                            sellecttab = 69;
                            cancelMenu();
                        }
                        else{
                            sellectmenu(2);
                            sellecttab = itemId;
                        }
                        break;
                    }
                    case R.id.tab_edit:
                    {

                        if(sellecttab == itemId)
                        {
                            AnimationApp.slideToBottom(layoutmenu);
                            sellecttab = 69;
                            // For the edit tab, closing also redraws mBigBitmap, which drops any
                            // brightness, contrast or saturation preview that was not applied.
                            cancelAdjust();
                            cancelMenu();
                        }
                        else{
                            sellectmenu(3);
                            sellecttab = itemId;
                        }
                        break;
                    }
                    case R.id.tab_effect:
                    {

                        if(sellecttab == itemId)
                        {
                            AnimationApp.slideToBottom(layoutmenu);
                            sellecttab = 69;
                            cancelMenu();
                        }
                        else{
                            sellectmenu(1);
                            sellecttab = itemId;
                        }
                        break;
                    }
                    case R.id.tab_whiting:
                    {

                        if(sellecttab == itemId)
                        {
                            // For both beauty tabs, cancelBeautifull does the whole close: it
                            // stops a running task, restores the image, resets the levels, hides
                            // the menu and clears the tab.
                            cancelBeautifull();
                        }
                        else{
                            sellectmenu(0);
                            sellecttab = itemId;
                        }
                        break;
                    }
                    case R.id.tab_smoothing:
                    {

                        if(sellecttab == itemId)
                        {
                            cancelBeautifull();
                        }
                        else{
                            sellectmenu(4);
                            sellecttab = itemId;
                        }
                        break;
                    }
                }
            }
        });

        // Scroll lock requests from the mesh view are passed on to the scroll view.
        edtImage.inpointChange(new MeshView.PointChanger() {
            @Override
            public void onChange() {
                if (sellecttab == R.id.tab_distort) {
                    DistortFragment distortFragment = (DistortFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.container_body);
                }
            }
            @Override
            public void enableScroll(boolean enable) {
                scrollview.setEnableScrolling(enable);
            }
        });
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the scroll view handle the touch itself.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // TextView.GONE is the inherited View.GONE. Back asks to exit only while the menu is
        // hidden; otherwise it just closes the open menu.
        if (layoutmenu.getVisibility() == TextView.GONE) {
            DialogUltil.showDialogExit(PhotoEditorActivity.this, getString(R.string.doyouwantexit),
                    new DialogUltil.ExitDialogListener() {
                        @Override
                        public void clickOk() {
                            finish();
                        }
                        @Override
                        public void clickCancel() {
                        }
                    });
        } else {
            closeMenu();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("PHOTOEDITOR", "onDestroy");
    }

    /**
     * Replaces whatever fragment sits in container_body under one fixed tag, so only one tool
     * fragment is present at a time. commit() schedules the change and does not run it at once.
     */
    public void selectFrag(Fragment fragment)
    {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.container_body, fragment,"Exsticker_FRAGMENT");
        fragmentTransaction.commit();
    }


    /**
     * Mirrors what the view currently draws, taken from its drawing cache: type 0 flips
     * horizontally (x scaled by -1), 1 flips vertically, and any other value leaves an identity
     * matrix, so the image is copied unchanged.
     */
    public static final void mirrorImage(MeshView imageView, int type)
    {
        // The drawing cache has to be enabled before getDrawingCache can build it.
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();
        Matrix matrix = new Matrix();
        if (type == 0 )
        {
            matrix.preScale(-1, 1);
        }
        else if(type == 1)
        {
            matrix.preScale(1, -1);
        }
        // A scale of -1 only mirrors, so the new bitmap keeps the source width and height; true
        // turns on filtering during the transform.
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmapToView(temp,false);
        // The cache is destroyed so that the next flip builds a new cache from the mirrored image.
        imageView.destroyDrawingCache();
    }
    /**
     * Hides the menu and clears the tab and navigation selection, and turns off the mesh view's
     * showing state. It does not redraw mBigBitmap, so a preview stays on screen.
     */
    public void closeMenu()
    {
        AnimationApp.slideToBottom(layoutmenu);
        sellecttab = 69;
        cancelMenu();
        if(edtImage.getShowing())
        {
            edtImage.setShowing(false);
        }
    }
    public void setWarp(int progress)
    {
        edtImage.warpMui(progress);
    }
    public void setFlipWarp(int mode)
    {
    }

    /**
     * Runs the filter synchronously on the calling thread, and the filtered bitmap becomes
     * mBigBitmap at once, with no separate apply step.
     */
    public void switchFilterTo(final MagicFilterType filterType) {
        progress.setVisibility(View.VISIBLE);
        mGPUImage.setFilter(MagicFilterFactory.initFilters(filterType,this), PhotoEditorActivity.this);
        Bitmap bitmap = mGPUImage.getBitmapWithFilterApplied();
        mBigBitmap = bitmap;
        edtImage.setImageBitmapToView(bitmap, false);
        progress.setVisibility(View.GONE);
    }

    /**
     * Public listener that switches the filter first and then records the position, so
     * FilterFragmentMain reopens at the last choice.
     */
    public FilterAdapter.onFilterChangeListener onFilterChangeListener = new FilterAdapter.onFilterChangeListener(){
        @Override
        public void onFilterChanged(MagicFilterType filterType,int positionfilter) {
            switchFilterTo(filterType);
            lastPositionFilter = positionfilter;
        }
    };

    private void inintView()
    {
        bottom_navigation = (BottomNavigation)findViewById(R.id.bottom_navigation);
        layoutmenu = (RelativeLayout)findViewById(R.id.layoutmenu);
        container_body = (FrameLayout)findViewById(R.id.container_body);
        edtImage = (MeshView)findViewById(R.id.edtImage);
        scrollview = (LockableScrollView)findViewById(R.id.scrollview);
        btnReload = (ImageView)findViewById(R.id.btnReload);
        saveBtn = (ImageView)findViewById(R.id.saveBtn);
        btnShare = (ImageView)findViewById(R.id.btnShare);
        btnBack = (ImageView)findViewById(R.id.btnBack);
        progress = (ProgressBar)findViewById(R.id.progress);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save closes any open menu first. The saved bitmap is taken from edtImage rather
                // than from mBigBitmap, so it matches what is on screen.
                AnimationApp.slideToBottom(layoutmenu);
                sellecttab = 69;
                cancelMenu();
                Bitmap bitmap_hiddenview = ScreenShott.getInstance().takeScreenShotOfView(edtImage);
                ScreenShott.getInstance().saveScreenshotToPicturesFolder(PhotoEditorActivity.this, bitmap_hiddenview, Constant.DEFAUFILENAME, true,
                        new ScreenShott.Succesfull()
                        {
                            @Override
                            public void result(File file) {
                                MagicToast.showInfo(PhotoEditorActivity.this, "Save completed!");
                                findViewById(R.id.progress).setVisibility(View.GONE);
                                // The activity finishes only in the result callback, after the
                                // file is written.
                                finish();
                            }
                        });
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap_hiddenview = ScreenShott.getInstance().takeScreenShotOfView(
                        edtImage);
                // Share writes the file the same way and then offers it to other apps through an
                // ACTION_SEND chooser with a file Uri as the stream.
                ScreenShott.getInstance().saveScreenshotToPicturesFolder(
                        PhotoEditorActivity.this, bitmap_hiddenview, Constant.DEFAUFILENAME, true,
                        new ScreenShott.Succesfull() {
                            @Override
                            public void result(File fileToShare) {
                                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                                intentShareFile.setType("image/*");
                                Uri uri = Uri.fromFile(fileToShare);
                                intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(intentShareFile, "Share Image!"));
                            }
                        });
            }
        });
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUltil.showDialogExit(PhotoEditorActivity.this,
                        "Do you want to restore all edits?",
                        new DialogUltil.ExitDialogListener() {
                            @Override
                            public void clickOk() {
                                // Restore repeats the initial load, reseeding the filter source,
                                // the view and mBigBitmap from the original file.
                                Glide.with(getApplicationContext()).load(filepath).asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                        mGPUImage.setImage(resource);
                                        edtImage.setImageBitmapToView(resource,true);
                                        mBigBitmap = resource;
                                    }
                                });
                            }

                            @Override
                            public void clickCancel() {
                            }
                        });
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUltil.showDialogExit(PhotoEditorActivity.this, getString(R.string.doyouwantexit),
                        new DialogUltil.ExitDialogListener() {
                            @Override
                            public void clickOk() {
                                AppUltils.openGalleryAhihi(PhotoEditorActivity.this);
                                finish();

                            }
                            @Override
                            public void clickCancel() {
                            }
                        });
            }
        });
    }

    private void cancelMenu(){
        // Only clears the bottom navigation selection; hiding layoutmenu and resetting sellecttab
        // are left to the caller.
        bottom_navigation.onUnSellectTab();
    }
    /**
     * Every number replaces the fragment and then slides the menu up; an unknown number still
     * slides it up over the current fragment. All cases except distort (2) turn off the mesh
     * view's showing state first.
     */
    private void sellectmenu(int menu)
    {
        switch (menu) {
            case 0:
                if(edtImage.getShowing())
                {
                    edtImage.setShowing(false);
                }
                // Uses the committed image as the starting beauty result, so applyBeautifull has a
                // bitmap even if no slider moved.
                processed = mBigBitmap;
                selectFrag(new BeautifulEditorFragment(0));
                break;
            case 1:
                if(edtImage.getShowing())
                {
                    edtImage.setShowing(false);
                }
                selectFrag(new FilterFragmentMain(lastPositionFilter,0,1));
                break;
            case 2:
                selectFrag(new DistortFragment());
                break;
            case 3:
                if(edtImage.getShowing())
                {
                    edtImage.setShowing(false);
                }
                // The adjust tool gets the stored levels, so its sliders reopen where they were
                // left.
                selectFrag(new AdjustFragment(brightness,staturation,constrast));
                break;
            case 4:
                if(edtImage.getShowing())
                {
                    edtImage.setShowing(false);
                }
                processed = mBigBitmap;
                selectFrag(new BeautifulEditorFragment(1));
                break;
            default:
                break;
        }
        AnimationApp.slideToTop(layoutmenu);
    }
    /**
     * A currentType of 1 flips vertically and any other value flips horizontally. The flipped view
     * bitmap is then committed to mGPUImage and mBigBitmap, which also commits any preview that
     * was showing.
     */
    public void FlipImage(int currentType)
    {
        if(currentType == 1)
        {
            PhotoEditorActivity.mirrorImage(edtImage,1);

        }
        else
        {
            PhotoEditorActivity.mirrorImage(edtImage,0);
        }
        mGPUImage.setImage(edtImage.getBitmap());
        mBigBitmap = edtImage.getBitmap();

    }

    /**
     * Each of the three setters stores its own level and rebuilds from mBigBitmap using all three,
     * so previews don't stack. Example: brightness 300, contrast 150, saturation 80 give 45, 1.5f
     * and 0.8f.
     */
    public void setStaturationImage(int staturation)
    {
        this.staturation = staturation;
        // The cast runs before the division, so staturation/100 is float division and 80 gives
        // 0.8f, not 0.
        Bitmap bm = Styler.addStyleToBitmap(this, mBigBitmap, -1, brightness - 255, (float)constrast/100f, (float)staturation/100);
        edtImage.setImageBitmapToView(bm,false);
    }
    public void setBrightnessImage(int brightness)
    {
        this.brightness = brightness;
        Bitmap bm = Styler.addStyleToBitmap(this, mBigBitmap, -1, brightness - 255, (float)constrast/100f, (float)staturation/100);
        edtImage.setImageBitmapToView(bm,false);
    }
    public void setConstrastImage(int constrast)
    {
        this.constrast = constrast;
        Bitmap bm = Styler.addStyleToBitmap(this, mBigBitmap, -1, brightness - 255, (float)constrast/100f, (float)staturation/100);
        edtImage.setImageBitmapToView(bm,false);
    }
    /**
     * Commits whatever the view shows and hides the menu. cancelMenu is not called here, so the
     * navigation selection remains while sellecttab is cleared.
     */
    public void applyAdjust()
    {
        mGPUImage.setImage(edtImage.getBitmap());
        mBigBitmap = edtImage.getBitmap();
        AnimationApp.slideToBottom(layoutmenu);
        sellecttab = 69;
    }
    /**
     * Only the image is restored; the level fields keep the cancelled values, so the adjust tool
     * reopens with them.
     */
    public void cancelAdjust()
    {
        edtImage.setImageBitmapToView(mBigBitmap, false);
        AnimationApp.slideToBottom(layoutmenu);
        sellecttab = 69;
    }


    public void reloadWarp() {
        edtImage.reloadWarp();
    }

    /**
     * Stores the new whitening level and reruns the whole beauty pass in the background with the
     * current smoothing level. Smoothing is scaled by 100 and whitening is not: smooth 3 with
     * white 40 passes 300 and 40.
     */
    public void setBeautifullWhitening(final int white){
        this.white = white;
        progress.setVisibility(View.VISIBLE);
        asyncTaskBeautiful = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... arg0) {
                // Hands the processor an ARGB_8888 copy rather than mBigBitmap itself; false makes
                // the copy immutable.
                Bitmap converted = mBigBitmap.copy(Bitmap.Config.ARGB_8888 ,false);
                amniXSkinSmooth.storeBitmap(converted, false);
                amniXSkinSmooth.initSdk();
                amniXSkinSmooth.startFullBeauty(smooth* 100, white);
                amniXSkinSmooth.startSkinSmoothness(smooth*100);
                amniXSkinSmooth.startSkinWhiteness(white);
                // processed is written here on the worker thread and read in onPostExecute on the
                // main thread.
                processed = amniXSkinSmooth.getBitmapAndFree();
                amniXSkinSmooth.unInitSdk();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // On a null result the earlier preview stays on screen and a toast is shown.
                if (progress.getVisibility() == View.VISIBLE){
                    progress.setVisibility(View.GONE);
                }
                if (processed != null){
                    edtImage.setImageBitmapToView(processed,false);
                }else {
                    Toast.makeText(PhotoEditorActivity.this, "Unable to Process!", Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }
    /**
     * Same pass as whitening, but it stores the new smoothing level and keeps the current
     * whitening level.
     */
    public void setBeautifullSmoothing(final int smooth){
        this.smooth = smooth;
        progress.setVisibility(View.VISIBLE);
        asyncTaskBeautiful = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... arg0) {
                Bitmap converted = mBigBitmap.copy(Bitmap.Config.ARGB_8888 ,false);
                amniXSkinSmooth.storeBitmap(converted, false);
                amniXSkinSmooth.initSdk();
                amniXSkinSmooth.startFullBeauty(smooth* 100, white);
                amniXSkinSmooth.startSkinSmoothness(smooth*100);
                amniXSkinSmooth.startSkinWhiteness(white);
                processed = amniXSkinSmooth.getBitmapAndFree();
                amniXSkinSmooth.unInitSdk();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progress.getVisibility() == View.VISIBLE){
                    progress.setVisibility(View.GONE);
                }
                if (processed != null){
                    edtImage.setImageBitmapToView(processed,false);
                }else {
                    Toast.makeText(PhotoEditorActivity.this, "Unable to Process!", Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

   public void cancelBeautifull()
    {
        // Cancels only a task that is still running; cancel(true) may interrupt it, and a
        // cancelled AsyncTask gets onCancelled instead of onPostExecute, so its result is never
        // drawn.
        if (asyncTaskBeautiful != null && asyncTaskBeautiful.getStatus() == AsyncTask.Status.RUNNING){
            asyncTaskBeautiful.cancel(true);
            if (progress.getVisibility() == View.VISIBLE){
                progress.setVisibility(View.GONE);
            }
        }
        edtImage.setImageBitmapToView(mBigBitmap, false);
        // Both levels are reset so the next beauty session starts from zero.
        smooth = white = 0;
        AnimationApp.slideToBottom(layoutmenu);
        sellecttab = 69;
        cancelMenu();
    }
    /**
     * Resets both levels, then in a background step makes processed the committed image and the
     * filter source. On completion it hides the menu, clears the tab and navigation selection, and
     * draws the result.
     */
    public void applyBeautifull()
    {
        smooth = white = 0;
        progress.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... arg0) {
                mBigBitmap = processed;
                mGPUImage.setImage(processed);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                AnimationApp.slideToBottom(layoutmenu);
                if (processed != null){
                    edtImage.setImageBitmapToView(processed,false);
                }
                sellecttab = 69;
                cancelMenu();
                if (progress.getVisibility() == View.VISIBLE){
                    progress.setVisibility(View.GONE);
                }
                if (processed != null){
                    edtImage.setImageBitmapToView(processed,false);
                }else {
                    Toast.makeText(PhotoEditorActivity.this, "Unable to Process!", Toast.LENGTH_LONG).show();
                }

            }
        }.execute();
    }
   @Override
    protected void onResume() {
       // Only forwards to the superclass; no editor state is refreshed on resume.
       super.onResume();
    }
}
