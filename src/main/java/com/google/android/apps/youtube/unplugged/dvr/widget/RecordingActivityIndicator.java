/*
 * Draws a spinning arc indicator for DVR recording. Colors, stroke width, spin duration and arc
 * count come from the theme and resources, optional XML attributes override them, and the results
 * configure an ArcProgressDrawable that onDraw fits inside the padding. A spin is an endlessly
 * repeating 0 to 360 animation of ANGLE, started together with a color fade from secondaryColor to
 * activeColor. Detaching or hiding with GONE cancels both animations and resets the paint to
 * secondaryColor. Only a spin that was running at detach is restarted on the next attach.
 */
package com.google.android.apps.youtube.unplugged.dvr.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.ThemeColors;
import unnamed.ArcProgressDrawable;
import unnamed.DvrAttributes;
import unnamed.SpinnerArcStartProperty;
import unnamed.SpinnerForegroundColorProperty;
import unnamed.SpinnerColorResetListener;

// 录制活动指示器视图，显示旋转弧线动画
public class RecordingActivityIndicator extends View {

    // 属性常量
    public static final int NO_VALUE = 0;

    /**
     * Shared Property instances that the spin and color animators set on the indicator; ANGLE is
     * typed Float and COLOR Integer.
     */
    private static final Property ANGLE = new SpinnerArcStartProperty(Float.class);
    private static final Property COLOR = new SpinnerForegroundColorProperty(Integer.class);

    // 主颜色：旋转开始后过渡到的颜色
    public int activeColor;
    // 辅助颜色：未旋转时弧线的颜色
    public int secondaryColor;
    /**
     * Spin period in milliseconds, fixed at construction; every restart after a reattach uses it.
     */
    public final int durationMs;
    public final ArcProgressDrawable spinnerDrawable;
    /**
     * Set to null whenever the spin is cancelled here. onAttachedToWindow only creates a new spin
     * when it is null.
     */
    public Animator spinAnimator;
    private ValueAnimator colorAnimator;
    /**
     * Set at detach when the spin was running, and consumed on the next attach to restart it.
     */
    private boolean resumeOnAttach;

    public RecordingActivityIndicator(Context context) {
        this(context, null);
    }

    public RecordingActivityIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingActivityIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.activeColor = ThemeColors.resolveColor(context, R.attr.ytPrimaryTextOnDark);
        this.secondaryColor = ThemeColors.resolveColor(context, R.attr.ytWordmark);
        float strokeWidth = (float) getResources().getDimensionPixelSize(R.dimen.dvr_spinner_stroke_width);
        int duration = getResources().getInteger(R.integer.dvr_recording_indicator_spin_duration);
        int arcCount = getResources().getInteger(R.integer.dvr_recording_indicator_arc_count);

        // Indices into ATTRS_MULTI: 3 active color, 1 secondary color, 4 stroke width, 2 duration,
        // 0 arc count. Each falls back to the theme or resource value read above when absent.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, DvrAttributes.ATTRS_MULTI);
            this.activeColor = a.getColor(3, this.activeColor);
            this.secondaryColor = a.getColor(1, this.secondaryColor);
            strokeWidth = a.getDimension(4, strokeWidth);
            duration = a.getInt(2, duration);
            arcCount = a.getInt(0, arcCount);
            a.recycle();
        }

        this.durationMs = duration;
        ArcProgressDrawable drawable = new ArcProgressDrawable(arcCount);
        // Drawing starts in secondaryColor; only animateColor moves it toward activeColor.
        drawable.getPaint().setColor(this.secondaryColor);
        drawable.paint.setColor(this.secondaryColor);
        drawable.getPaint().setStrokeWidth(strokeWidth);
        drawable.paint.setStrokeWidth(strokeWidth);
        this.spinnerDrawable = drawable;
    }

    // 属性动画工具方法
    public static Animator createSpinAnimator(RecordingActivityIndicator indicator, long durationMs) {
        // Example: with durationMs 1000 the angle goes from 0 to 360 in one second and then
        // restarts at 0 forever (repeat count -1 is INFINITE, mode 1 is RESTART). The linear
        // interpolator keeps the speed constant, and only cancel stops it.
        ValueAnimator animator = ObjectAnimator.ofFloat(indicator, ANGLE, new float[]{0.0f, 360.0f});

        animator.setDuration(durationMs);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(new LinearInterpolator());

        return animator;
    }

    // 色彩过渡动画
    public final void animateColor(int fromColor, int toColor) {
        // Does nothing without a drawable. Otherwise it sets the start color at once, animates
        // COLOR toward toColor with a SpinnerColorResetListener built from toColor, and keeps the
        // animator in colorAnimator so detach or GONE can cancel it.
        ArcProgressDrawable drawable = this.spinnerDrawable;
        if (drawable != null) {
            drawable.getPaint().setColor(fromColor);
            ValueAnimator animator = ObjectAnimator.ofArgb(this, COLOR, fromColor, toColor);

            animator.addListener(new SpinnerColorResetListener(this, toColor));
            this.colorAnimator = animator;
            animator.start();
        }
    }

    // 覆写方法
    @Override
    protected final void onAttachedToWindow() {
        // Restarts only a spin that detach found running, and only when none exists, so
        // reattaching never stacks two spin animators. The fade is replayed from secondaryColor
        // because detach reset the paint to that color.
        if (this.resumeOnAttach) {
            this.resumeOnAttach = false;
            if (this.spinAnimator == null) {
                this.spinAnimator = createSpinAnimator(this, (long) this.durationMs);
                this.spinAnimator.start();
                animateColor(this.secondaryColor, this.activeColor);
            }
        }
        super.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        Animator animator = this.spinAnimator;
        // The resume decision is recorded before cancelling, because after cancel isRunning would
        // report false.
        this.resumeOnAttach = animator != null && animator.isRunning();
        if (this.spinAnimator != null) {
            this.spinAnimator.cancel();
            this.spinAnimator = null;
            if (this.colorAnimator != null) {
                this.colorAnimator.cancel();
            }
            // The paint returns to secondaryColor and the view is redrawn, matching the idle look
            // of a fresh instance.
            this.spinnerDrawable.getPaint().setColor(this.secondaryColor);
            invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArcProgressDrawable drawable = this.spinnerDrawable;
        if (drawable != null) {
            setBackground(drawable);
            // Bounds are the padded content area; for example, a 48x48 view with 4px padding on
            // every side gets bounds 4,4,44,44.
            drawable.setBounds(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom());
        }
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 8 is View.GONE, so INVISIBLE keeps the spin running. Unlike detach, this path does not
        // set resumeOnAttach, so a spin stopped here is not restarted by a later attach.
        if (visibility == 8 && this.spinAnimator != null) {
            this.spinAnimator.cancel();
            this.spinAnimator = null;
            if (this.colorAnimator != null) {
                this.colorAnimator.cancel();
            }
            this.spinnerDrawable.getPaint().setColor(this.secondaryColor);
            invalidate();
        }
    }

}
