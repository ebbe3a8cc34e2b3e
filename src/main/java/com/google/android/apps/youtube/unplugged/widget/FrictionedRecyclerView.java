package com.google.android.apps.youtube.unplugged.widget;

import com.google.common.base.Strings;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;
import unnamed.Checks;
import unnamed.FrictionLayoutManager;
import unnamed.FrictionedScrollObserver;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.ScrollHelper;
import unnamed.ScrollListener;
import unnamed.Styleable;
import unnamed.TagLogger;
import unnamed.ViewHolder;
import unnamed.ViewUtils;

/**
 * A subclass of RecyclerView that allows you to tweak the "friction" (AKA how far it flings)
 * and snaps items into place when "snapEnabled" is true.
 */
public class FrictionedRecyclerView extends RecyclerView {

  // Builds a log tag from the class name at the top of the stack trace.
  static {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    int length = stackTrace.length;
    // Index 0 is read below, so the trace must hold at least one frame.
    if (length < 1) {
      throw new IllegalStateException(Strings.lenientFormat(
              "Unexpected stack trace length (should be >= %s): [%s]", 1, length));
    }
    String className = stackTrace[0].getClassName();
    if (Strings.isNullOrEmpty(className)) {
      throw new IllegalArgumentException("null or empty fullClassName");
    }
    String simpleName;
    if (className.contains(".")) {
      // Keeps only the text after the last dot, e.g. a.b.Foo gives Foo.
      simpleName = className.substring(className.lastIndexOf('.') + 1);
    } else {
      simpleName = className;
    }
    if (simpleName.length() <= 0) {
      throw new IllegalArgumentException(
              Strings.lenientFormat("empty simple class name for : [%s]", className));
    }
    if (simpleName == null) {
      throw new NullPointerException("null tag");
    }
    // The second tag is cut to 23 characters, so a 30-character name keeps its first 23.
    new TagLogger(simpleName, simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName);
  }

  /**
   * Deceleration rate of OverScroller's spline fling model. The fling distance is projected the
   * same way OverScroller computes it:
   *
   * {@code
   * l = Math.log(INFLEXION * velocity / (FLING_FRICTION * physicalCoeff));
   * distance = FLING_FRICTION * physicalCoeff
   *     * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
   * }
   *
   * INFLEXION = 0.35f
   * FLING_FRICTION = ViewConfiguration.getScrollFriction()
   * physicalCoeff = {@link #decelerationRate}
   */
  private static final float FLING_FRICTION_FACTOR = (float) (Math.log(0.78) / Math.log(0.9));


  private boolean findAdapterPositionListeners = false;

  /**
   * Resource id for a ScrollListener parent container view. Only valid when
   * {@link #findAdapterPositionListeners} is true.
   */
  private int rootViewId = 0;
  private List<View> scrollListeners;

  /** A convenience for requesting alignment to the top of the first visible child. */
  private boolean snapEnabled;
  private boolean horizontal;
  private float density;
  public boolean scrollEnabled;
  /** Physical coefficient used to project the fling distance, scaled by the screen density. */
  private double decelerationRate;

  private final AdapterDataObserver scrollObserver = new FrictionedScrollObserver(this);

  // The velocity is multiplied by this value in all calculations so a lower value means slower flings.
  public float velocityFactor = 1.0f;

  public FrictionedRecyclerView(Context context) {
    super(context);
    init(null);
  }

  public FrictionedRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public FrictionedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  /**
   * Scrolls the child under the given y position to its nearest edge. Returns whether a scroll
   * was started.
   */
  public final boolean snapToNearestEdge(int position) {
    View child = findChildViewUnder(0, position);
    if (child == null) {
      return false;
    }
    int snapOffset;
    // A position in the lower half snaps to the child's bottom, otherwise to its top; e.g. top
    // 100, height 40 and position 125 give 0.625, so the offset is 140 - 125 = 15.
    if (((float) (position - child.getTop())) / child.getHeight() >= 0.5f) {
      snapOffset = child.getBottom() - position;
    } else {
      snapOffset = child.getTop() - position;
    }
    // A zero offset means the child is already aligned, so no scroll starts.
    if (Math.abs(snapOffset) > 0) {
      smoothScrollBy(0, snapOffset);
      return true;
    }
    return false;
  }

  @Override
  public final boolean fling(int velocityX, int velocityY) {
    int flingItemCount = computeFlingItemCount(velocityX, velocityY);
    // Zero means there are no children, the velocity is too low, the item size is zero, or it is a
    // minimal backward fling; the fling is left unhandled.
    if (flingItemCount == 0) {
      return false;
    }

    int fi = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

    // The view scrolls to the target item only when no nested parent consumes the pre-fling. True
    // is returned either way, and the superclass fling is never invoked here.
    if (!dispatchNestedPreFling(velocityX, velocityY)) {
      // Clamped at 0 so a backward fling past the start targets the first item.
      smoothScrollToPosition(Math.max(fi + flingItemCount, 0));
      dispatchNestedFling(velocityX, velocityY, /* consumed= */ true);
    }

    return true;
  }

  public final int computeFlingItemCount(int velocityX, int velocityY) {
    if (getChildCount() == 0) {
      return 0;
    }

    int velocity = horizontal ? velocityX : velocityY;
    if (Math.abs(velocity) < ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
      // Report that no fling occurred when the velocity is too low.
      return 0;
    }

    // Project items if this were a real fling.
    double absVelocity = Math.abs(velocity * velocityFactor);
    // This is the same product that the distance formula multiplies back in.
    double flingMag = ViewConfiguration.getScrollFriction()
            * decelerationRate;
    double l = Math.log(0.35f * absVelocity / flingMag);

    // Calculate the translated position in an e^x function using the input of the converted velocity into L.
    int flingPx = (int)(ViewConfiguration.getScrollFriction()
            * decelerationRate
            * Math.exp(FLING_FRICTION_FACTOR/(FLING_FRICTION_FACTOR-1.0)*l));

    // Find the height of an item (using a visible child).
    int itemHeight = 0;
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      // The first child with a positive size along the scroll axis is used as the size of every
      // item.
      itemHeight = horizontal ? child.getWidth() : child.getHeight();
      if (itemHeight > 0) {
        break;
      }
    }
    if (itemHeight == 0) {
      return 0;
    }

    // At least one item moves; e.g. 1000 px over 200 px items gives 5.
    int flingItemCount = Math.max(flingPx / itemHeight, 1);

    // Reverse the number of items if we're moving "up"
    if (velocity < 0) {
      // A backward fling moves one item fewer; e.g. 5 becomes -4, and 1 becomes 0, which d treats
      // as no fling.
      return -(flingItemCount - 1);
    }

    return flingItemCount;
  }

  private final void init(AttributeSet attrs) {
    setAccessibilityDelegateCompat(new ScrollHelper(this));
    setVerticalFadingEdgeEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    density = metrics.density;

    // This is (density * (SENSOR GRAVITY_EARTH(9.80665) * 39.37 (inch per meter))) but static.
    double mSpawnRegionDistance = metrics.density * 386.0885886511961;
    // e.g. density 2 gives 2 × 386.0886 × 160 × 0.84 ≈ 103,781.
    decelerationRate =  mSpawnRegionDistance * 160d * 0.8399999737739563d;

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.FrictionedRecyclerView, 0, 0);
      findAdapterPositionListeners =
              a.getBoolean(Styleable.FrictionedRecyclerView_findAdapterPositionListeners, false);
      rootViewId = a.getResourceId(Styleable.FrictionedRecyclerView_rootViewId, 0);
      if (findAdapterPositionListeners) {
        // Listeners are found by walking up to rootViewId, so a zero id is rejected here.
        Checks.check(rootViewId != 0,
                "You must specify a rootViewId when findAdapterPositionListeners is true.");
      }
      snapEnabled = a.getBoolean(Styleable.FrictionedRecyclerView_snapEnabled, false);
      horizontal = a.getBoolean(Styleable.FrictionedRecyclerView_horizontal, false);
      velocityFactor = a.getFloat(Styleable.FrictionedRecyclerView_velocityFactor, 1.0f);
      // Indices 6 and 3 are read directly, defaulting to a scroll speed of 60 and an edge offset
      // of 0.
      float ub = a.getFloat(6, 60.0f);
      int flm = a.getDimensionPixelSize(3, 0);
      boolean horizontal = this.horizontal;
      FrictionLayoutManager frictionLayoutManager =
              new FrictionLayoutManager(this, getContext(), horizontal ? 0 : 1);
      frictionLayoutManager.scrollSpeed = ub;
      frictionLayoutManager.edgeOffset = flm;
      // super.setLayoutManager is needed because this class's own setLayoutManager only reports an error.
      super.setLayoutManager(frictionLayoutManager);
      a.recycle();
    } else {
      super.setLayoutManager(new FrictionLayoutManager(this, getContext()));
    }
  }

  public final void alignScrollPosition() {
    // Nothing is reported until onAttachedToWindow has built the listener list and an adapter is
    // set.
    if (scrollListeners == null || this.getAdapter() == null) {
      return;
    }

    int count = this.getAdapter().getItemCount();
    int lastVisibleItem;
    LinearLayoutManager llm = (FrictionLayoutManager) getLayoutManager();
    // When the last item is fully shown, it is reported instead of the leading-edge item, so
    // listeners see the end reached.
    if (llm.findLastCompletelyVisibleItemPosition() == this.getAdapter().getItemCount() - 1) {
      lastVisibleItem = llm.findLastCompletelyVisibleItemPosition();
    } else {
      View child;
      if (horizontal) {
        child = findChildViewUnder(getPaddingLeft(), 0);
      } else {
        child = findChildViewUnder(0, getPaddingTop());
      }
      if (child == null) {
        // Integer.MIN_VALUE marks that no position was found, and listeners are then skipped.
        lastVisibleItem = Integer.MIN_VALUE;
      } else {
        // Use the layout position: the pre-layout position if set, else the current position.
        ViewHolder viewHolder = findContainingItemView(child) != null
                ? getChildViewHolder(findContainingItemView(child)) : null;
        if (viewHolder == null) {
          lastVisibleItem = Integer.MIN_VALUE;
        } else {
          ViewHolder vh = findContainingItemView(child) != null
                  ? getChildViewHolder(findContainingItemView(child)) : null;
          lastVisibleItem =  vh.getLayoutPosition();
        }
      }
    }

    if (lastVisibleItem != Integer.MIN_VALUE) {
      notifyScrollListeners(lastVisibleItem, count);
    }
  }

  private final void notifyScrollListeners(int lastVisibleItem, int count) {
    for (View next : scrollListeners) {
      if (next instanceof ScrollListener) {
        ((ScrollListener) next).onScrollPositionChanged(lastVisibleItem, count);
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!findAdapterPositionListeners) {
      return;
    }

    View parent = getParent() instanceof View ? (View) getParent() : null;
    // The list is rebuilt on every attach and stays empty when no ancestor matches rootViewId.
    scrollListeners = new ArrayList<>();
    ViewGroup parentViewGroup = null;
    while (parent != null) {
      if (parent.getId() == rootViewId && parent instanceof ViewGroup) {
        parentViewGroup = (ViewGroup) parent;
        break;
      }
      parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
    }

    if (parentViewGroup != null) {
      scrollListeners.addAll(ViewUtils.findViewsOfType(parentViewGroup, ScrollListener.class));
    }
    if (this.getAdapter() != null) {
      // Listeners get an initial position of 0 on attach.
      notifyScrollListeners(0, this.getAdapter().getItemCount());
    }
  }

  @Override
  public final void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (!snapEnabled) {
      return;
    }
    // Snapping runs only once scrolling has settled.
    if (state == SCROLL_STATE_IDLE) {
      if (!horizontal) {
        snapToNearestEdge(getPaddingTop());
      } else {
        int xPos = getPaddingLeft();
        int lastCompletelyVisibleItemPosition = ((FrictionLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // The horizontal snap is skipped while the last item is fully visible, so the list is not
        // pulled back from its end.
        if (lastCompletelyVisibleItemPosition != getAdapter().getItemCount() - 1) {
          View child = findChildViewUnder(xPos, 0);
          if (child != null) {
            // Scrolling by -snapOffset moves the child's left edge onto the left padding.
            int snapOffset = xPos - child.getLeft();
            if (Math.abs(snapOffset) > 0) {
              smoothScrollBy(-snapOffset, 0);
            }
          }
        }
      }
    }
  }

  @Override
  public final void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);
    // Every scroll step reports the position to listeners again.
    alignScrollPosition();
  }

  @Override
  public final void setAdapter(RecyclerView.Adapter adapter) {
    // The observer moves from the old adapter to the new one, so only the current adapter reports
    // changes.
    if (this.getAdapter() != null) {
      this.getAdapter().unregisterAdapterDataObserver(scrollObserver);
    }
    if (adapter != null) {
      adapter.registerAdapterDataObserver(scrollObserver);
    }
    super.setAdapter(adapter);
    // Immediately update the scroll state.
    alignScrollPosition();
  }

  @Override
  public final void setLayoutManager(LayoutManager layout) {
    // The layout manager is fixed in init, and any later replacement is reported and ignored.
    Checks.reporter.report("Calling setLayoutManager() is unsupported.");
  }
}
