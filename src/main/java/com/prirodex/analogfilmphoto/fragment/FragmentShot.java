/*
 * Shows the camera screen's control buttons and hands their clicks to the hosting MainActivity,
 * which does the sticker, effect and capture work. onAttach stores the host, and the click
 * listeners set up in initView call it, so those listeners rely on the fragment being attached to
 * a MainActivity. Each onResume replays a grow-in animation on the shutter button.
 */
package com.prirodex.analogfilmphoto.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.prirodex.analogfilmphoto.MainActivity;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.utils.AnimationApp;
import com.prirodex.analogfilmphoto.utils.AppUltils;

public class FragmentShot extends Fragment {


    private ImageView insertSticker;
    private ImageView btnEffect;
    private ImageView btnShot;
    private ImageView btnAlbum;
    private ImageView btnCollage;
    /**
     * Set only in onAttach, and only when the host is a MainActivity; otherwise it stays null.
     */
    private MainActivity mainactivity;

    public FragmentShot() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_shot, container, false);
        // Views are looked up here, before the view is returned, so btnShot is already set when
        // onResume animates it.
        initView(rootView);
        return rootView;

    }

    private void initView(View rootView) {
        insertSticker = (ImageView) rootView.findViewById(R.id.insertSticker);
        btnEffect = (ImageView) rootView.findViewById(R.id.btnEffect);
        btnShot = (ImageView) rootView.findViewById(R.id.btnShot);
        btnAlbum = (ImageView) rootView.findViewById(R.id.btnAlbum);
        btnCollage = (ImageView) rootView.findViewById(R.id.btnCollage);
        insertSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainactivity.showDialogSticker();
            }
        });

        btnShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("SHOT", "SHTTING");
                // The shot runs in two steps tied to the button animation: end1 lets the activity
                // prepare and end2 takes the picture. AnimationApp decides when each callback
                // fires.
                AnimationApp.setShotCamera(btnShot, new AnimationApp.AnimationCallback() {
                    @Override
                    public void end1() {
                        mainactivity.prepareShot();
                    }

                    @Override
                    public void end2() {
                        mainactivity.shoot();
                    }
                });

            }
        });

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery through a utility that takes the host activity, so this button
                // does not use the mainactivity field.
                AppUltils.openGalleryAhihi(getActivity());
            }
        });

        btnEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainactivity.opentEffectFragment();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scales from half size to full size around the button's centre, so a 100px button starts
        // drawn at 50px.
        Animation anim = new ScaleAnimation(
                0.5f, 1f, 0.5f, 1f, // Start and end values for the X and Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of X and Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(900);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the button is at full scale, so clearing the animation drops the kept
                // transform with no visible jump.
                btnShot.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btnShot.startAnimation(anim);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts of any other type are ignored, which leaves mainactivity unset.
        if (activity instanceof MainActivity) {
            this.mainactivity = (MainActivity) activity;
        }
    }
}
