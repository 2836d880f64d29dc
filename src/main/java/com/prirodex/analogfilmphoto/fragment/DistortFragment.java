/*
 * Shows two flip buttons and an apply button for the photo editor. Each flip takes effect at once
 * through PhotoEditorActivity.FlipImage, with 0 from btndistorhozi and 1 from btndistorverti, and
 * apply only closes the menu. The buttons are hidden in onPause and shown again when the animation
 * started in onResume ends, so each return to the fragment replays it.
 */
package com.prirodex.analogfilmphoto.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prirodex.analogfilmphoto.PhotoEditorActivity;
import com.prirodex.analogfilmphoto.R;

public class DistortFragment extends Fragment {

    public int current_flip = 0;

    PhotoEditorActivity photoEditorActivity;

    ImageView btndistorhozi;

    ImageView btndistorverti;

    ImageView btndistorapply;



    public DistortFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_distortion, container, false);
        btndistorhozi = (ImageView) rootView.findViewById(R.id.btndistorhozi);
        btndistorverti = (ImageView) rootView.findViewById(R.id.btndistorverti);
        btndistorapply = (ImageView) rootView.findViewById(R.id.btndistorapply);

        btndistorhozi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.FlipImage(0);
            }
        });
        btndistorverti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.FlipImage(1);
            }
        });
        // Flips have already reached the activity on each tap, so apply only needs to close the
        // menu.
        btndistorapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoEditorActivity.closeMenu();
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the buttons here keeps them hidden on the next resume until the animation
        // finishes and onAnimationEnd restores them.
        btndistorverti.setVisibility(View.GONE);
        btndistorhozi.setVisibility(View.GONE);
        btndistorapply.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three buttons share one animation object, so a single end callback makes them
        // visible and clears the animation from each.
        Animation animFadeout = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);
        animFadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btndistorverti.setVisibility(View.VISIBLE);
                btndistorverti.clearAnimation();
                btndistorhozi.setVisibility(View.VISIBLE);
                btndistorhozi.clearAnimation();
                btndistorapply.setVisibility(View.VISIBLE);
                btndistorapply.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btndistorverti.startAnimation(animFadeout);
        btndistorhozi.startAnimation(animFadeout);
        btndistorapply.startAnimation(animFadeout);
    }

    @Override
    public void onAttach(Context context) {
        // The field is set only for a PhotoEditorActivity host; the three click handlers call it
        // without a check.
        super.onAttach(context);
        if (context instanceof PhotoEditorActivity) {
            this.photoEditorActivity = (PhotoEditorActivity) context;
        }
    }

}
