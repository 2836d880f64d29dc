/*
 * Shows a discrete slider for one beauty effect (whitening when type is 0, smoothing when type is
 * 1) and forwards each slider index to the matching setter on the host PhotoEditorActivity. The
 * type travels in the arguments Bundle and is read back in onCreateView, where it sets the title
 * and routes slide events. Apply and cancel icons return control to the activity, and onResume
 * plays an entry animation on them.
 */
package com.prirodex.analogfilmphoto.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.analogfilmphoto.PhotoEditorActivity;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.appview.rsv.RangeSliderView;

@SuppressLint("ValidFragment")
public class BeautifulEditorFragment extends Fragment {


    private PhotoEditorActivity photoEditorActivity;
    private int type =0;
    private TextView tvNameBeautifull;
    private RangeSliderView rsv_bar;
    private ImageView cancelicon;
    private ImageView applyicon;

    public BeautifulEditorFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type both in the field and in the arguments Bundle; onCreateView overwrites the
     * field from the arguments, so the Bundle copy is the one the view uses.
     */
    public BeautifulEditorFragment(int type)
    {
        this.type =type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beautifull, container, false);
        // getArguments() is null for an instance built with the empty constructor, so this line
        // needs the int constructor or arguments set some other way before the view is created.
        type = getArguments().getInt("type");
        rsv_bar = (RangeSliderView)rootView.findViewById(R.id.rsv_bar);
        tvNameBeautifull = (TextView) rootView.findViewById(R.id.tvNameBeautifull);
        cancelicon = (ImageView) rootView.findViewById(R.id.cancelicon);
        applyicon = (ImageView)rootView.findViewById(R.id.applyicon);
        // A type other than 0 or 1 keeps the layout's own title and makes slide events do nothing.
        if(type == 0){
            tvNameBeautifull.setText("Whitening");
        }
        else if(type == 1)
        {
            tvNameBeautifull.setText("Smoothing");
        }
        applyicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.applyBeautifull();
            }
        });
        cancelicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.cancelBeautifull();
            }
        });
        rsv_bar.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {
                // The slider index is passed on unchanged to the setter chosen by type.
                if(type == 0) {
                    photoEditorActivity.setBeautifullWhitening(index);
                }
                else if(type == 1)
                {
                    photoEditorActivity.setBeautifullSmoothing(index);
                }
            }
        });
        return rootView;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Both icons share one animation object. Its end callback shows them and clears the
        // animation on each.
        Animation animFadeout = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);
        animFadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                applyicon.setVisibility(View.VISIBLE);
                cancelicon.clearAnimation();
                cancelicon.setVisibility(View.VISIBLE);
                applyicon.clearAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        cancelicon.startAnimation(animFadeout);
        applyicon.startAnimation(animFadeout);

    }
    @Override
    public void onAttach(Context context) {
        // photoEditorActivity stays null unless the host is a PhotoEditorActivity, and the apply,
        // cancel and slide listeners all call it without a check.
        super.onAttach(context);
        if (context instanceof PhotoEditorActivity) {
            this.photoEditorActivity = (PhotoEditorActivity) context;
        }
    }
}
