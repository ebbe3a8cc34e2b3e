/*
 * Sizes a node-tree view that sits inside a scrolling parent, and adjusts touch coordinates for
 * that parent's scroll. onMeasure either forces the fixed size or uses the furthest right and
 * bottom edges of its paint units and child views. That extent is raised to at least the minimum
 * size and then resolved against the measure specs. dispatchTouchEvent shifts a copy of each event
 * by the negated parent scroll before handing it to FocusHelper. aa shifts the event the other way
 * before passing it to the superclass.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.List;

/**
 * {@link ElementsView3} used as scroll content. It offsets touch events by the parent's scroll and
 * measures itself to its content, unless a fixed size has been set.
 */
public final class MeasuredNodeTreeView extends ElementsView3 {

  // Fields used only if `fixedSize` is `true`
  public boolean fixedSize = false;
  public int fixedWidth = 0;
  public int fixedHeight = 0;

  public MeasuredNodeTreeView(NodeTreeProcessor processor) {
    super(processor);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (fixedSize) {
      // The superclass measure still runs, but its result is replaced, so fixedWidth and
      // fixedHeight apply whatever the measure specs say.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      setMeasuredDimension(fixedWidth, fixedHeight);
    } else{
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      float viewportContentWidth = 0f;
      float viewportContentHeight = 0f;
      float contentRight = 0f;
      float contentBottom = 0f;

      // The content extent is the largest right and bottom edge seen, starting from 0, so content
      // at negative coordinates never makes the size negative.
      if (paintUnits != null) {
        for (PaintUnit paintUnit : paintUnits) {
          contentRight = Math.max(contentRight, paintUnit.t().right);
          contentBottom = Math.max(contentBottom, paintUnit.t().bottom);
        }

        viewportContentWidth = Math.max(viewportContentWidth, contentRight);
        viewportContentHeight = Math.max(viewportContentHeight, contentBottom);
      }

      // Child views widen the extent too; for example, paint units reaching right 300 and a child
      // ending at right 420 give a content width of 420.
      int childCount = getChildCount();
      for (int index = 0; index < childCount; index++) {
        View childView = getChildAt(index);
        viewportContentWidth = Math.max(viewportContentWidth, childView.getRight());
        viewportContentHeight = Math.max(viewportContentHeight, childView.getBottom());
      }

      viewportContentWidth = Math.max(viewportContentWidth, getMinimumWidth());
      viewportContentHeight = Math.max(viewportContentHeight, getMinimumHeight());

      // resolveSize keeps an EXACTLY spec, caps the size at an AT_MOST limit, and uses the content
      // size when UNSPECIFIED; for example, content width 420 under AT_MOST 360 measures 360.
      int viewportContentMeasuredWidth =
          resolveSize((int) viewportContentWidth, widthMeasureSpec);
      int viewportContentMeasuredHeight =
          resolveSize((int) viewportContentHeight, heightMeasureSpec);
      setMeasuredDimension(viewportContentMeasuredWidth, viewportContentMeasuredHeight);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent origEv) {
    // The scroll offsets stay 0 when the parent is not a View, so the original event is dispatched
    // unchanged.
    int scrollX = 0;
    int scrollY = 0;

    ViewParent parent = getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      scrollX = parentView.getScrollX();
      scrollY = parentView.getScrollY();
    }

    if ((scrollX == 0) && (scrollY == 0)) {
      return FocusHelper.dispatchTouchEvent(this, nodeId, processor, false, origEv);
    } else {
      // Need to offset touch events if in a scroll view
      MotionEvent ev = MotionEvent.obtain(origEv);
      // Shifts by the negated parent scroll on a copy, so the caller's event is untouched; the
      // copy is recycled once FocusHelper returns.
      ev.offsetLocation(-scrollX, -scrollY);
      boolean handled = FocusHelper.dispatchTouchEvent(this, nodeId, processor, false, ev);
      ev.recycle();
      return handled;
    }
  }

  @Override
  public boolean aa(MotionEvent event) {
    // Need to offset touch events if in a scroll view
    ViewParent parent = getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      // Unlike dispatchTouchEvent, this adds the parent's scroll and changes the passed event in
      // place instead of a copy.
      event.offsetLocation(parentView.getScrollX(), parentView.getScrollY());
    }
    return super.aa(event);
  }
}
