/*
 * Shows one seek bar shared by three image adjustments (saturation, brightness and contrast) and
 * forwards the chosen value to the host PhotoEditorActivity. Tapping a row calls setChangeIcon,
 * which records the active option, highlights its icon and reloads the seek bar's range and last
 * value. When a drag ends, the value is stored in the matching field and sent to the activity.
 * Apply and cancel hand the decision back to the activity, and onResume replays an entry animation
 * on those two buttons.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirodex.analogfilmphoto.PhotoEditorActivity;
import com.prirodex.analogfilmphoto.R;
import com.prirodex.analogfilmphoto.utils.AppUltils;

@SuppressLint("ValidFragment")
public class AdjustFragment extends Fragment {

    private PhotoEditorActivity photoEditorActivity;
    private View rootView;
    private SeekBar seekBarOption;
    private ImageView apply;
    private ImageView btn_brightness;
    private ImageView btn_constrast;
    private ImageView btn_staturation;
    private ImageView cancel;
    private LinearLayout ly_blur;
    private LinearLayout ly_brightness;
    private LinearLayout ly_constrast;
    private LinearLayout ly_staturation;
    private TextView opt_name;
    /**
     * These fields keep the current values, so switching options restores the last seek bar
     * position. Brightness defaults to 255, the middle of its 0..510 range; saturation and
     * contrast default to 100, the middle of 0..200.
     */
    private int brightness = 255;
    private int constrast = 100;
    private int staturation = 100;
    private int blur = 0;
    /**
     * The active option is 0 for saturation, 1 for brightness and 2 for contrast. The seek bar
     * listener reads it to pick the field and the activity setter; it starts at 1, so the panel
     * opens on brightness.
     */
    private int sellect_option = 1;

    public AdjustFragment() {
        // Required empty public constructor
    }

    /**
     * Seeds the values in the order brightness, saturation, contrast. They are kept only in
     * fields, not in an arguments Bundle, so an instance made through the empty constructor starts
     * from the defaults above.
     */
    public  AdjustFragment(int brightness, int staturation, int constrast){
        this.brightness = brightness;
        this.staturation = staturation;
        this.constrast = constrast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_adjust, container, false);
        opt_name = (TextView)rootView.findViewById(R.id.adjustname);
        seekBarOption = (SeekBar)rootView.findViewById(R.id.seekbarAdjust);

        btn_brightness = (ImageView)rootView.findViewById(R.id.btn_brightness);
        btn_constrast = (ImageView)rootView.findViewById(R.id.btn_constrast);
        btn_staturation = (ImageView)rootView.findViewById(R.id.btn_staturation);
        ly_constrast = (LinearLayout) rootView.findViewById(R.id.ly_constrast);
        ly_staturation = (LinearLayout)rootView.findViewById(R.id.ly_staturation);
        ly_brightness = (LinearLayout)rootView.findViewById(R.id.ly_brightness);

        apply = (ImageView)rootView.findViewById(R.id.apply);
        cancel = (ImageView)rootView.findViewById(R.id.cancel);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.applyAdjust();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoEditorActivity.cancelAdjust();
            }
        });
        ly_constrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChangeIcon(2);
            }
        });
        ly_brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChangeIcon(1);
            }
        });
        ly_staturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setChangeIcon(0);
            }
        });

        // Sets the label, icons and range for the starting option. This setProgress sends nothing
        // to the activity, because the listener below only acts when a touch finishes.
        setChangeIcon(sellect_option);
        seekBarOption.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Values are pushed only when a drag ends, not in onProgressChanged, so the activity
            // updates once per gesture rather than for every intermediate step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                switch (sellect_option){
                    case 0:

                        staturation = seekBar.getProgress();
                        photoEditorActivity.setStaturationImage(staturation);
                        break;
                    case 1:

                        brightness = seekBar.getProgress();
                        photoEditorActivity.setBrightnessImage(brightness);
                        break;
                    case 2:

                        constrast = seekBar.getProgress();
                        photoEditorActivity.setConstrastImage(constrast);
                        break;
                }
            }
        });
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // One animation instance drives both buttons. Its end callback makes them visible and
        // clears the animation.
        Animation animFadeout = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);
        animFadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                apply.setVisibility(View.VISIBLE);
                apply.clearAnimation();
                cancel.setVisibility(View.VISIBLE);
                cancel.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        apply.startAnimation(animFadeout);
        cancel.startAnimation(animFadeout);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PhotoEditorActivity) {
            this.photoEditorActivity = (PhotoEditorActivity) context;
        }
    }

    /**
     * Records the option for the seek bar listener, sets the label, and gives only the chosen
     * button its highlighted drawable before reloading the range and value.
     */
    private void setChangeIcon(int position) {
        sellect_option = position;
        switch (position) {
            case 0:

                opt_name.setText("Staturation");
                AppUltils.changeImageDrawable(getContext() ,R.drawable.staturationa, btn_staturation);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.brightness, btn_brightness);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.contrast, btn_constrast);
                seekBarOption.setMax(200);
                seekBarOption.setProgress(staturation);
                break;
            case 1:

                opt_name.setText("Brightness");
                AppUltils.changeImageDrawable(getContext() ,R.drawable.staturation, btn_staturation);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.brightnessa, btn_brightness);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.contrast, btn_constrast);
                // setMax must come before setProgress because SeekBar clamps progress to the
                // current max. Switching from saturation (max 200) to brightness 255 with the old
                // max still set would show 200.
                seekBarOption.setMax(510);
                seekBarOption.setProgress(brightness);
                break;
            case 2:

                opt_name.setText("Constrast");
                AppUltils.changeImageDrawable(getContext() ,R.drawable.staturation, btn_staturation);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.brightness, btn_brightness);
                AppUltils.changeImageDrawable(getContext() ,R.drawable.contrasta, btn_constrast);
                seekBarOption.setMax(200);
                seekBarOption.setProgress(constrast);
                break;
        }
    }
}
