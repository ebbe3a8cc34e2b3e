/*
 * Custom FrameLayout that inflates a layout holding a floating action button and a separate pulse
 * view, then restyles both whenever its clickable state changes. The constructors chain down to
 * the three-argument one, which inflates the layout, turns off clipping so children may draw
 * outside their bounds, and looks up both children. It ends by calling setClickable(false), so a
 * new view starts in the non-clickable look.
 */
package com.google.android.apps.youtube.unplugged.voice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ThemeColors;

public class VoiceRemotePulseView extends FrameLayout {
    private FloatingActionButton fab;
    public float minValue;
    public View pulseView;

    public VoiceRemotePulseView(Context context) {
        this(context, null);
    }

    public VoiceRemotePulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRemotePulseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Float.MIN_VALUE is the smallest positive float, not the most negative one.
        this.minValue = Float.MIN_VALUE;
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.voice_remote_pulse_view, this, true);
        setLayoutParams(new LayoutParams(-2, -2));
        setClipChildren(false);
        setClipToPadding(false);
        this.fab = (FloatingActionButton) inflatedView.findViewById(R.id.voice_remote_button);
        this.pulseView = inflatedView.findViewById(R.id.voice_pulse_view);
        // Must run after fab and pulseView are assigned, because the override below dereferences
        // both.
        setClickable(false);
    }

    @Override
    public final void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // -1 is opaque white as an ARGB int. When clickable, the background takes the divider
        // color, the icon stays white and elevation comes from the dimension resource. When not
        // clickable, the icon takes the divider color, the background stays white and elevation is
        // zero.
        int pulseColor = -1;
        int buttonColor = -1;
        float compatElevation = 0.0f;
        if (clickable) {
            pulseColor = ThemeColors.resolveColor(getContext(), R.attr.ytDenseDivider);
            compatElevation = getResources().getDimension(R.dimen.voice_button_compat_elevation);
        } else {
            buttonColor = ThemeColors.resolveColor(getContext(), R.attr.ytDenseDivider);
        }
        this.fab.setImageTintList(ColorStateList.valueOf(buttonColor));
        FloatingActionButton floatingActionButton = this.fab;
        ColorStateList valueOf = ColorStateList.valueOf(pulseColor);
        // Background tint is only pushed to the implementation when it actually changes
        floatingActionButton.setBackgroundTintList(valueOf);
        this.fab.setCompatElevation(compatElevation);
        // 0 is VISIBLE and 4 is INVISIBLE. The pulse shows only when not clickable, and when
        // hidden it still keeps its layout space.
        this.pulseView.setVisibility(true != clickable ? 0 : 4);
    }
}
