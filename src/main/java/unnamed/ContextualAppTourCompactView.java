/*
 * Compact anchored overlay that places a card beside the anchor view. The presenter chooses this
 * class when a boolean resource is false. Layout first measures the content to a width taken from
 * a dimension resource. It then lays the card out on the side of the anchor that faces the root
 * view's middle, judged by the anchor's center against half the root width. The text and button
 * setters write directly into views held by AnchoredOverlayView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class ContextualAppTourCompactView extends AnchoredOverlayView {
  /**
   * Scratch rect reused on each layout pass to hold the anchor bounds.
   */
  private final Rect anchorRect = new Rect();

  public ContextualAppTourCompactView(Context context) {
    super(context);
  }

  // The reveal starts from a square centered on the content view.
  @Override
  public final void computeCircleBounds(Rect outRect) {
    fillAnchorRect(outRect);

    View content = contentView;
    // Integer division: a 101 px wide view at x 10 gives a center of 10 + 50 = 60.
    final float cx = content.getX() + content.getMeasuredWidth() / 2;
    final float cy = content.getY() + content.getMeasuredHeight() / 2;

    int radius = getResources().getDimensionPixelSize(2131168430);
    // With center (60, 40) and radius 24, the bounds become (36, 16, 84, 64); this fully replaces
    // what fillAnchorRect wrote.
    outRect.set((int) cx - radius, (int) cy - radius, (int) cx + radius, (int) cy + radius);
  }

  @Override
  public final void measureContent() {
    final int height = getResources().getDimensionPixelSize(2131168429);
    View content = contentView;
    content.setMinimumHeight(height);
    // Width is fixed to the same size; the height is left unconstrained.
    content.measure(View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), 0);
  }

  @Override
  public final void layoutContent(int width, int height, int px) {
    // Position the content on the left or right depending on where
    // the anchoredView is located.
    Rect rect = anchorRect;
    fillAnchorRect(rect);

    // Example: with a root width of 1080, an anchor centered at 900 is past 540, so the card goes
    // left; an anchor centered at 300 puts it on the right.
    if (rect.centerX() > rootView.getWidth() / 2) {
      // Position the content to the left of the anchoredView.
      final View content = contentView;
      final int w = content.getMeasuredWidth();
      // The right edge sits marginPx plus closeInsetPx left of the anchor: an anchor left of 800
      // with margins 16 and 8 gives a right edge of 776, and the top rises marginPx above the
      // anchor.
      final int right = rect.left - marginPx - closeInsetPx;
      final int left = right - w;
      final int top = rect.top - marginPx;
      final int bottom = top + content.getMeasuredHeight();
      content.layout(left, top, right, bottom);
    } else {
      // Position the content to the right of the anchoredView.
      final View content = contentView;
      final int left = rect.right + marginPx + closeInsetPx;
      final int top = rect.top - marginPx;
      final int right = left + content.getMeasuredWidth();
      final int bottom = top + content.getMeasuredHeight();
      content.layout(left, top, right, bottom);
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning false lets touches reach the child views, including the action button.
    return false;
  }

  @Override
  public final void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  @Override
  public final void setActionText(Spanned actionText) {
    actionButton.setText(actionText);
  }

  @Override
  public final void setActionButtonContent(ImpressionLog impressionLog) {
    UnpluggedButton button = actionButton;
    button.bindElementModel(impressionLog, null);
    // 17 is Gravity.CENTER, which centers the label after the bound model is applied.
    button.setGravity(17);
    actionButton.setOnClickListener(clickListener);
  }

  @Override
  public final void setTitleText(Spanned titleText) {
    titleView.setText(titleText);
  }

  @Override
  public final void setBodyText(Spanned bodyText) {
    bodyView.setText(bodyText);
  }

  @Override
  public final void setHolder(OverlayHolder fragment) {
    holder = fragment;
  }
}
