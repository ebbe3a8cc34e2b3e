/*
 * Places the card along the bottom edge and builds the dimming circle around a centre at the
 * bottom middle of the view, with a radius that reaches just past the anchor's cutout. The setters
 * store the anchor and holder, or pass text and the button model on to the inherited views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class CircleTourOverlay extends AnchoredOverlayView {
    /**
     * Scratch rectangle for the anchor bounds, used by measureContent and computeCircleBounds.
     */
    private final Rect circleBounds = new Rect();

    public CircleTourOverlay(Context context) {
        super(context);
    }

    @Override
    public final void measureContent() {
        // The width drops the margin on both sides; the height is the room below the anchor's
        // cutout: 1800 − 400 − 60 − 32 = 1308.
        int availableWidth = getMeasuredWidth() - (getResources().getDimensionPixelSize(R.dimen.on_boarding_overlay_margin) * 2);
        Rect anchorRect = circleBounds;
        fillAnchorRect(anchorRect);
        contentView.measure(MeasureSpec.makeMeasureSpec(availableWidth, 1073741824), MeasureSpec.makeMeasureSpec(((getMeasuredHeight() - anchorRect.centerY()) - startRadius) - marginPx, 1073741824));
    }

    @Override
    public final void layoutContent(int l, int r, int b) {
        View view = contentView;
        // The card's bottom sits pulseRadius above b: with b 1800, pulseRadius 24 and a 300 px
        // card, it spans 1476 to 1776.
        int pulseTop = b - pulseRadius;
        int top = pulseTop - view.getMeasuredHeight();
        int margin = marginPx;
        view.layout(l + margin, top, r - margin, pulseTop);
    }

    @Override
    public final void computeCircleBounds(Rect toPopulate) {
        Point circleCenter = new Point(getMeasuredWidth() / 2, getMeasuredHeight());
        Rect anchorRect = circleBounds;
        fillAnchorRect(anchorRect);
        // Radius = distance to the anchor centre + startRadius + 20dp: for 1080x1800 and an anchor
        // at (900,400), hypot(360,1400) ≈ 1445.5, plus 60 gives 1505.5, plus 60 px at density 3
        // gives 1565 after the int cast.
        double distance = Math.hypot((double) (circleCenter.x - anchorRect.centerX()), (double) (circleCenter.y - anchorRect.centerY())) + ((double) startRadius);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenDefault = ScreenUtils.UNSET;
        // 20dp converted to pixels
        distance += (double) ((int) ((metrics.density * 20.0F) + 0.5));
        toPopulate.set(circleCenter.x - ((int) distance), circleCenter.y - ((int) distance), circleCenter.x + ((int) distance), circleCenter.y + ((int) distance));
    }

    @Override
    public final void setActionButtonContent(ImpressionLog impressionLog) {
        UnpluggedButton actionButton = this.actionButton;
        actionButton.bindElementModel(impressionLog, null);
        // Centres the text; 17 is Gravity.CENTER.
        actionButton.setGravity(17);
        actionButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final void setActionText(Spanned spanned) {
        actionButton.setText(spanned);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final void setAnchorView(View view) {
        anchorView = view;
    }

    @Override
    public final void setBodyText(Spanned spanned) {
        bodyView.setText(spanned);
    }

    @Override
    public final void setHolder(OverlayHolder overlayHolder) {
        holder = overlayHolder;
    }

    @Override
    public final void setTitleText(Spanned spanned) {
        titleView.setText(spanned);
    }
}
