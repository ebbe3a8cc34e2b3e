/*
 * Draws a stroked arc as the view's background and, while recording, animates it with an endless
 * linear 0–360 rotation plus a color fade between an idle and a recording color. Starting is gated
 * by the recording flag delivered through onResult. A start requested while not recording, or a
 * rotation interrupted by detach, is kept in wasAnimating and retried when recording turns on or
 * the view reattaches. A non-null animator marks a started rotation: startAnimation builds one
 * only when it is null, and the immediate stop path clears it.
 */
package com.google.android.apps.youtube.unplugged.widget;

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

import unnamed.BooleanCallback;
import unnamed.ColorAnimatorListener;
import unnamed.ColorProperty;
import unnamed.RotationProperty;
import unnamed.StopAnimationRunnable;
import unnamed.Styleables;
import unnamed.StrokeArcDrawable;
import unnamed.ThemeColors;

public class RecordingActivityIndicator extends View implements BooleanCallback {
    /**
     * Rotation period in milliseconds, from resources unless overridden by the attribute at index
     * 2.
     */
    private final int animationDuration;
    public Animator animator;
    private ValueAnimator colorAnimator;
    private int idleColor;
    private int recordingColor;
    public final StrokeArcDrawable spinnerDrawable;
    /**
     * Set when a start could not happen or a running rotation was interrupted; consumed by
     * onResult(true) and onAttachedToWindow.
     */
    public boolean wasAnimating;
    public boolean recording;
    private static final Property ROTATION_PROPERTY = new RotationProperty(Float.class);
    public static final int STATE_IDLE = 0;
    private static final Property COLOR_PROPERTY = new ColorProperty(Integer.class);

    public RecordingActivityIndicator(Context context) {
        this(context, null);
    }

    public RecordingActivityIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingActivityIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Theme and resource defaults come first; each styled attribute present then overrides its
        // default.
        this.recordingColor = ThemeColors.resolveColor(context, 2130971095);
        this.idleColor = ThemeColors.resolveColor(context, 2130971117);
        float strokeWidth = getResources().getDimensionPixelSize(2131168173);
        int animationDuration = getResources().getInteger(2131493068);
        int sweepDegrees = getResources().getInteger(2131493067);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RECORDING_INDICATOR);
            this.recordingColor = a.getColor(3, this.recordingColor);
            this.idleColor = a.getColor(1, this.idleColor);
            strokeWidth = a.getDimension(4, strokeWidth);
            animationDuration = a.getInt(2, animationDuration);
            sweepDegrees = a.getInt(0, sweepDegrees);
            a.recycle();
        }
        this.animationDuration = animationDuration;
        final int color = this.idleColor;
        final StrokeArcDrawable drawable = new StrokeArcDrawable(sweepDegrees);
        // Both paints start in the idle color and share the stroke width, so the arc is drawn idle
        // until a start fades it.
        drawable.getPaint().setColor(color);
        drawable.fillPaint.setColor(color);
        drawable.getPaint().setStrokeWidth(strokeWidth);
        drawable.fillPaint.setStrokeWidth(strokeWidth);
        this.spinnerDrawable = drawable;
        // Installed as the background, so the arc is drawn with the view's background rather than
        // in onDraw.
        setBackground(drawable);
    }

    private final void animateColor(int fromColor, int toColor, Runnable finishTask) {
        if (this.spinnerDrawable != null) {
            // The paint is reset to the start color so the fade begins from a known color even if
            // an earlier fade stopped midway.
            this.spinnerDrawable.getPaint().setColor(fromColor);
            ValueAnimator colorAnim = ObjectAnimator.ofArgb(this, COLOR_PROPERTY, new int[]{fromColor, toColor});
            colorAnim.addListener(new ColorAnimatorListener(this, toColor, finishTask));
            // Kept so an immediate stop can cancel the fade.
            this.colorAnimator = colorAnim;
            colorAnim.start();
        }
    }

    @Override // unnamed.BooleanCallback
    public final void onResult(boolean mayRecord) {
        // Only a change of value acts; repeating the current value is ignored.
        if (this.recording != mayRecord) {
            this.recording = mayRecord;
            if (this.recording) {
                // Turning recording on resumes only a pending start; otherwise nothing begins
                // here.
                if (this.wasAnimating) {
                    this.wasAnimating = false;
                    startAnimation();
                    return;
                }
                return;
            }
            // Turning recording off remembers whether the rotation was running, then stops it at
            // once.
            this.wasAnimating = this.animator != null && this.animator.isRunning();
            stopAnimation(false);
        }
    }

    public final void startAnimation() {
        // While not recording the request is only recorded, to be replayed by onResult(true) or
        // the next attach.
        if (!this.recording) {
            this.wasAnimating = true;
        } else if (this.animator == null) {
            int animationDuration = this.animationDuration;
            this.animator = ObjectAnimator.ofFloat(this, ROTATION_PROPERTY, new float[]{0.0f, 360.0f});
            this.animator.setDuration((long) animationDuration);
            ((ObjectAnimator) this.animator).setRepeatCount(-1);
            ((ObjectAnimator) this.animator).setRepeatMode(1);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.start();
            animateColor(this.idleColor, this.recordingColor, null);
        }
    }

    public final void stopAnimation(boolean smooth) {
        if (this.animator != null) {
            if (smooth) {
                // The smooth path fades back to idle without cancelling the rotation here; the
                // StopAnimationRunnable goes to the color listener.
                animateColor(this.recordingColor, this.idleColor, new StopAnimationRunnable(this));
                return;
            }
            // The immediate path cancels both animators, clears the rotation marker and repaints
            // in the idle color.
            this.animator.cancel();
            this.animator = null;
            if (this.colorAnimator != null) {
                this.colorAnimator.cancel();
            }
            int color = this.idleColor;
            this.spinnerDrawable.getPaint().setColor(color);
            invalidate();
        }
    }

    @Override // android.view.View
    protected final void onAttachedToWindow() {
        // The rotation resumes on attach only if it was running, or a start was pending, when the
        // view was detached.
        if (this.wasAnimating) {
            this.wasAnimating = false;
            startAnimation();
        }
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        // OR keeps a pending start alive across detach even when nothing is running.
        this.wasAnimating |= this.animator != null && this.animator.isRunning();
        stopAnimation(false);
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.spinnerDrawable != null) {
            // Keeps the arc inside the padded area, using start/end padding for right-to-left
            // layouts.
            this.spinnerDrawable.setBounds(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom());
        }
    }

    @Override // android.view.View
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // GONE (8) stops the rotation immediately without marking it pending, so reattaching will
        // not restart it.
        if (visibility == 8) {
            stopAnimation(false);
        }
    }
}
