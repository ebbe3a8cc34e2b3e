/*
 * Draws a full-screen dimming layer with a pulsing transparent circle over an anchor view, and
 * hosts an inflated card with a title, body and action button. Subclasses decide how the card is
 * measured and placed and how large the dimming circle is. onDraw reads the anchor's position
 * through fillAnchorRect, which works only after attachToRoot has found the overlay container and
 * the anchor sits inside it. The pulse animator invalidates the view on every frame. dismiss stops
 * the pulse, removes the view or animates it away, and through holder releases the tour's back
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

abstract class AnchoredOverlayView extends ViewGroup implements ValueAnimator.AnimatorUpdateListener {
    public final int[] screenLocation;
    public final batd logger = batd.create();
    /**
     * Set on the action button in the constructor; CircleTourOverlay sets it again after binding
     * the button model.
     */
    public final OnClickListener clickListener = new ClickDismissListener(this);
    /**
     * CircleTourOverlay uses this as the gap between the card's bottom edge and the layout bottom.
     */
    final int pulseRadius;
    public final ValueAnimator pulseAnimator;
    public final TextView titleView;
    public final TextView bodyView;
    public final UnpluggedButton actionButton;
    ViewGroup rootView;
    /**
     * Cleared on dismiss and on detach; dismiss runs its hide path for an attached, parented view
     * only while this is true.
     */
    public boolean showing;
    public OverlayHolder holder;
    View anchorView;
    /**
     * Scratch rectangle shared by onDraw and dismiss: fillAnchorRect writes the anchor bounds into
     * it, then onDraw overwrites it with the circle bounds, so refill it before reading.
     */
    public final Rect anchorRect;
    final int startRadius;
    final View contentView;
    final int bottomInsetPx;
    final int closeInsetPx;
    final int marginPx;
    private final Path clipPath;
    private final Paint scrimPaint;
    private final GestureDetectorWrapper touchHelper;

    public AnchoredOverlayView(Context context) {
        super(context);
        // ViewGroup skips onDraw unless this flag is cleared, and without onDraw no scrim would
        // appear.
        setWillNotDraw(false);
        // Starts invisible; 4 is View.INVISIBLE.
        setVisibility(4);
        bringToFront();
        showing = false;
        scrimPaint = new Paint();
        scrimPaint.setColor(ThemeColors.resolveColor(getContext(), R.attr.overlayColor));
        scrimPaint.setAntiAlias(true);
        startRadius = getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_start_radius);
        marginPx = getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_margin);
        pulseRadius = getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_pulse_radius);
        bottomInsetPx = getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_bottom_inset);
        closeInsetPx = getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_pulse_radius);
        anchorRect = new Rect();
        screenLocation = new int[2];
        clipPath = new Path();
        // The radius runs from the start radius to the end radius and back, forever, so the cutout
        // pulses; each frame reaches onAnimationUpdate, which invalidates the view.
        pulseAnimator = ValueAnimator.ofInt(startRadius, getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_end_radius));
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        pulseAnimator.addUpdateListener(this);
        touchHelper = new GestureDetectorWrapper(context, new TourGestureListener(this), null);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so the layout params come from this group, then added
        // explicitly as the only child added here.
        contentView = inflater.inflate(R.layout.contextual_view, this, false);
        titleView = (TextView) contentView.findViewById(R.id.title_view);
        bodyView = (TextView) contentView.findViewById(R.id.body_view);
        actionButton = (UnpluggedButton) contentView.findViewById(R.id.action_button);
        actionButton.setOnClickListener(clickListener);
        addView(contentView);
    }

    public abstract void measureContent();

    public abstract void layoutContent(int left, int right, int bottom);

    public void setActionButtonContent(ImpressionLog buttonModel) {
        throw null;
    }

    public void setActionText(Spanned spanned) {
        throw null;
    }

    public void setAnchorView(View view) {
        throw null;
    }

    public abstract void computeCircleBounds(Rect circleBounds);

    /**
     * Looks up the contextual_overlay container under the window root of the given group, or of
     * the anchor when the group is null, so setAnchorView must come first in that case. If the
     * container is not found, rootView stays null and fillAnchorRect logs instead of filling.
     */
    public final void attachToRoot(ViewGroup viewGroup) {
        if (viewGroup == null) {
            viewGroup = (ViewGroup) anchorView.getRootView();
        }
        rootView = (ViewGroup) viewGroup.getRootView().findViewById(R.id.contextual_overlay);
    }

    public void setBodyText(Spanned spanned) {
        throw null;
    }

    public void setHolder(OverlayHolder overlayHolder) {
        throw null;
    }

    public void setTitleText(Spanned spanned) {
        throw null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Cancelled before super so the endless pulse stops invalidating a detached view.
        pulseAnimator.cancel();
        super.onDetachedFromWindow();
        showing = false;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Nothing is drawn while the view has no parent.
        if (getParent() == null) {
            return;
        }
        // Falls back to the start radius whenever the pulse is not running, for example before it
        // starts or after a cancel.
        int radius = startRadius;
        if (pulseAnimator.isRunning()) {
            radius = (Integer) pulseAnimator.getAnimatedValue();
        }
        Rect rect = anchorRect;
        fillAnchorRect(rect);
        Path path = clipPath;
        path.reset();
        path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
        // The DIFFERENCE clip keeps all later drawing out of the circle, which leaves a
        // transparent hole at the anchor's centre; it must come before drawCircle.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        // Reuses anchorRect, so it holds the circle bounds from here on; the scrim radius is half
        // their height, e.g. bounds 3130 px high give a radius of 1565.
        computeCircleBounds(rect);
        canvas.drawCircle((float) rect.centerX(), (float) rect.centerY(), (float) (rect.height() / 2), scrimPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets the card and its button receive touches first; touches they don't
        // consume reach onTouchEvent.
        return false;
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The top edge is not passed on, so subclasses place the content from the bottom.
        layoutContent(l, r, b);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With the resource flag set, the height loses bottomInsetPx plus the bottom of the root
        // window insets for type mask 519, or nothing more when no insets are available yet: 2000
        // px, a 100 px inset and 48 px of bottom insets measure 1852.
        if (getResources().getBoolean(R.bool.ensure_bottom_tour_visible)) {
            heightSize -= bottomInsetPx;
            WindowInsetsCompat defaultInsets = WindowInsetsCompat.CONSUMED;
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this);
            setMeasuredDimension(widthSize, heightSize - (rootInsets == null ? 0 : rootInsets.getInsets(519).bottom));
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
        // Called after setMeasuredDimension because subclasses read getMeasuredWidth and
        // getMeasuredHeight.
        measureContent();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector, and its return value decides whether the event
        // is consumed.
        return touchHelper.gestureDetector.onTouchEvent(event);
    }

    /**
     * Writes the anchor's bounds in rootView coordinates into dest; requires rootView from
     * attachToRoot and an anchorView inside it.
     */
    final void fillAnchorRect(Rect dest) {
        if (rootView != null && anchorView != null) {
            ViewParent current = anchorView.getParent();
            // The walk stops at null, at a parent that is not a View, or at rootView; only
            // reaching rootView counts as success.
            while (current != null && (current instanceof View) && current != rootView) {
                current = current.getParent();
            }
            if (current == rootView) {
                // Local bounds are converted to rootView coordinates: a 100x40 anchor at (20,300)
                // in rootView gives (20,300,120,340).
                dest.left = 0;
                dest.top = 0;
                dest.right = anchorView.getWidth();
                dest.bottom = anchorView.getHeight();
                if (rootView != null) {
                    rootView.offsetDescendantRectToMyCoords(anchorView, dest);
                    return;
                }
                return;
            }
        }
        // On failure dest is left unchanged and keeps whatever values it held before.
        logger.atError().withLogSite("com/google/android/apps/youtube/unplugged/apptour/impl/ContextualAppTourView", "fillRectWithAnchorViewCoords", 480, "ContextualAppTourView.java").log("Cannot fillRectWithAnchorViewCoords, anchorView is not descendant of rootView");
    }

    /**
     * Stops the pulse in every case, then picks one of three paths by attachment, parent and
     * showing.
     */
    public final void dismiss(Animator.AnimatorListener extraListener, boolean animate) {
        pulseAnimator.cancel();
        // A view that is not attached only needs its flag cleared and its removal from rootView.
        if (!isAttachedToWindow()) {
            showing = false;
            if (rootView != null) {
                rootView.removeView(this);
            }
        } else if (getParent() == null) {
            showing = false;
        } else if (showing) {
            showing = false;
            Rect anchorRect = this.anchorRect;
            fillAnchorRect(anchorRect);
            if (animate) {
                // Shrinks from radius hypot(cx, cy − height), the distance from the anchor centre
                // to the bottom-left corner, down to 0: cx 100, cy 300 and height 2000 start at
                // about 1702.9.
                Animator anim = ViewAnimationUtils.createCircularReveal(this, anchorRect.centerX(), anchorRect.centerY(), (float) Math.hypot((double) anchorRect.centerX(), (double) (anchorRect.centerY() - getHeight())), 0.0F);
                anim.addListener(new TourHideListener(this));
                // extraListener is used only on the animated path.
                if (extraListener != null) {
                    anim.addListener(extraListener);
                }
                anim.start();
            } else {
                // The immediate path hides the view and removes it without notifying
                // extraListener.
                setVisibility(4);
                if (rootView != null) {
                    rootView.removeView(this);
                }
            }
            // Runs on both paths: it returns the fixed-id view to automatic accessibility (0) and
            // unregisters the tour's back callback through TourState.cancelHandle.
            if (holder != null) {
                TourState state = holder.state;
                View contentView = state.analytics.activity.findViewById(2131430084);
                if (contentView != null) {
                    contentView.setImportantForAccessibility(0);
                }
                state.cancelHandle.callback.remove();
            }
        }
    }
}
