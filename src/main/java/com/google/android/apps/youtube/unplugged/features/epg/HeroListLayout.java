/*
 * Lays out a fixed-height hero list over a full-size content list, whose top padding equals the
 * hero height, and slides the whole view between translation 0 (collapsed) and maxTranslationY
 * (expanded). Nested scrolls from the content list move the view first in onNestedPreScroll.
 * Flings and the end of a scroll snap it with collapse or expand, which go through
 * animateTranslation. Hero and item heights come from a SizeCalculator chosen by a styled
 * attribute; they are recomputed on each size change and pushed to both adapters and the content
 * layout manager. Clicks on rows lying under the hero area are redirected to the hero item there,
 * except in focus mode.
 */
package com.google.android.apps.youtube.unplugged.features.epg;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.QuantizingRecyclerView;

import java.util.ArrayList;

import unnamed.HeroAdapter;
import unnamed.HeroLayoutManager;
import unnamed.HeroState;
import unnamed.ItemAdapter;
import unnamed.SpacingDecoration;
import unnamed.HeroTouchListener;
import unnamed.TranslationListener;
import unnamed.TranslationUpdateListener;
import unnamed.HeroScrollListener;
import unnamed.SizeCalculator;
import unnamed.ContentScrollListener;
import unnamed.RatioSizeCalculator;
import unnamed.Styleables;
import unnamed.FixedSizeCalculator;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.ContentViewHolder;
import unnamed.ItemBinder;
import unnamed.ItemResizer;
import unnamed.ScrollTracker;
import unnamed.ItemRefresher;
import unnamed.qq;
import unnamed.rj;
import unnamed.rw;

public class HeroListLayout extends FrameLayout implements ItemClickListener, ItemLongClickListener {
  private final AnimatorListenerAdapter animatorListener = new TranslationListener(this);
  public final ContentScrollListener contentScrollListener = new ContentScrollListener(this);
  public final HeroScrollListener heroScrollListener = new HeroScrollListener(this);
  /**
   * While true, animateTranslation ignores new targets, so only one translation animation starts
   * at a time.
   */
  public boolean animating;
  public HeroState heroInfo;
  public int heroHeight;
  private float heroRatio;
  public int itemHeight;
  public int spanCount;
  /**
   * Integer.MIN_VALUE means no scroll is pending; scrollTo sets a position, and collapse or expand
   * issues and clears it once the view is already at their end.
   */
  public int pendingPosition = Integer.MIN_VALUE;
  public QuantizingRecyclerView heroList;
  public QuantizingRecyclerView contentList;
  public Parcelable savedHeroState;
  public Parcelable savedContentState;
  public int contentHeight;
  /**
   * Upper bound of the view's translation and its starting value; it comes from attribute index 1
   * and defaults to 0.
   */
  public int maxTranslationY;
  public HeroAdapter heroAdapter;
  public HeroAdapter contentAdapter;
  public ItemClickListener clickListener;
  public ItemLongClickListener longClickListener;
  public rj scrollListener;
  public SpacingDecoration decoration;
  private boolean focusMode;
  private SizeCalculator sizeCalculator;

  public HeroListLayout(final Context context) {
    super(context);
    initialize(null);
  }

  public HeroListLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initialize(attrs);
  }

  public HeroListLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(attrs);
  }

  public HeroListLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
                        final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize(attrs);
  }

  private final void initialize(final AttributeSet attrs) {
    // The ratio feeds both size calculations, both here and again in onSizeChanged.
    heroRatio = getResources().getFraction(2131361792, 1, 1);
    // A null set is read too, so every attribute then takes its default.
    {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.HERO_LIST_LAYOUT);
      maxTranslationY = ta.getDimensionPixelSize(1, 0);
      // Attribute index 0 defaults to true, which selects the ratio-based calculator.
      sizeCalculator = ta.getBoolean(0, true) ? new RatioSizeCalculator() : new FixedSizeCalculator();
      heroHeight = sizeCalculator.calculateHeroSize(heroRatio, getResources());
      itemHeight = sizeCalculator.calculateItemSize(heroRatio, getResources());
      // The hero area has to hold a whole number of items.
      if (heroHeight <= 0) {
        throw new IllegalStateException();
      }
      if (itemHeight <= 0) {
        throw new IllegalStateException();
      }
      // For example, hero 300 and item 100 give spanCount 3, while item 120 fails here because 300
      // % 120 is 60.
      if (heroHeight % itemHeight != 0) {
        throw new IllegalStateException();
      }
      spanCount = heroHeight / itemHeight;
      // The view starts fully expanded, shifted down by maxTranslationY.
      setTranslationY(maxTranslationY);
      // Recycled only after the last attribute read.
      ta.recycle();
    }
    heroList = new QuantizingRecyclerView(getContext());
    // -1 is MATCH_PARENT for the width; the height is fixed to heroHeight and is updated again in
    // onSizeChanged.
    heroList.setLayoutParams(new LayoutParams(-1, heroHeight));
    heroList.setId(R.id.hero_recycler);
    heroList.setHasFixedSize(true);
    heroList.addOnScrollListener(heroScrollListener);

    contentList = new QuantizingRecyclerView(getContext());
    contentList.setLayoutParams(new LayoutParams(-1, -1));
    contentList.setHasFixedSize(true);
    contentList.addOnScrollListener(contentScrollListener);
    // The padding makes the first content row start below the hero strip; the content list is
    // added last, so it draws above the hero list and receives touches first.
    contentList.setPadding(0, heroHeight, 0, 0);
    contentList.setOnTouchListener(new HeroTouchListener(this));
    addView(heroList);
    addView(contentList);
  }

  public final void collapse(final boolean animated) {
    // Only when the view already sits at 0 is the pending scroll issued; otherwise it stays
    // pending while the view moves.
    if (getTranslationY() <= 0) {
      if (pendingPosition != Integer.MIN_VALUE) {
        contentList.smoothScrollToPosition(pendingPosition);
        pendingPosition = Integer.MIN_VALUE;
      }
      return;
    }
    if (animated) {
      animateTranslation(0);
    } else {
      setTranslationY(0);
    }
  }

  public final void expand(final boolean animated) {
    // Mirror of collapse, with maxTranslationY as the end.
    if (getTranslationY() >= maxTranslationY) {
      if (pendingPosition != Integer.MIN_VALUE) {
        contentList.smoothScrollToPosition(pendingPosition);
        pendingPosition = Integer.MIN_VALUE;
      }
      return;
    }
    if (animated) {
      animateTranslation(maxTranslationY);
    } else {
      setTranslationY(maxTranslationY);
    }
  }

  public final void notifyChildren(final RecyclerView recycler) {
    // In focus mode visible children are neither resized nor rebound.
    if (focusMode) {
      return;
    }
    for (int i = 0, count = recycler.getChildCount(); i < count; i++) {
      final rw holder = recycler.getChildViewHolder(recycler.getChildAt(i));
      if (holder instanceof ItemResizer) {
        ((ItemResizer) holder).resize(heroHeight, itemHeight);
      }
      if (holder.cP() > 0 && (holder instanceof ItemBinder)) {
        ((ItemBinder) holder).bind(contentList.d(holder.cP()), heroHeight);
      }
    }
  }

  @Override
  public final void onItemClick(final ContentViewHolder holder, final View v) {
    if (clickListener == null) {
      return;
    }
    // adjustHolder can return null, so the outer listener may receive a null holder.
    clickListener.onItemClick(adjustHolder(holder), v);
  }

  @Override
  public final boolean onItemLongClick(final ContentViewHolder holder, final View v) {
    if (longClickListener == null) {
      return false;
    }
    return longClickListener.onItemLongClick(adjustHolder(holder), v);
  }

  @Override
  public final void onRestoreInstanceState(final Parcelable state) {
    // States not produced by onSaveInstanceState go straight to the superclass.
    if (!(state instanceof HeroListLayout$SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    final HeroListLayout$SavedState savedState = (HeroListLayout$SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    // Both states are only stored here and not applied to the lists.
    savedHeroState = savedState.heroState;
    savedContentState = savedState.contentState;
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    // With either layout manager missing, only the base state is saved, so a later restore leaves
    // the saved fields untouched.
    if (heroList.getLayoutManager() == null || contentList.getLayoutManager() == null) {
      return superState;
    }
    final HeroListLayout$SavedState savedState = new HeroListLayout$SavedState(superState);
    savedState.heroState = heroList.getLayoutManager().onSaveInstanceState();
    savedState.contentState = contentList.getLayoutManager().onSaveInstanceState();
    return savedState;
  }

  @Override
  protected final void onSizeChanged(final int width, final int height, final int oldWidth,
                                     final int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    final int oldHeroHeight = heroHeight;
    heroHeight = sizeCalculator.calculateHeroSize(heroRatio, getResources());
    itemHeight = sizeCalculator.calculateItemSize(heroRatio, getResources());
    // Unlike initialize, no divisibility check runs here, so integer division drops any remainder:
    // 300 / 120 gives 2.
    spanCount = heroHeight / itemHeight;
    contentList.setPadding(0, heroHeight, 0, 0);
    if (heroAdapter != null) {
      // Hero items are sized to itemHeight, while content rows are sized to the whole heroHeight.
      heroAdapter.setItemHeight(itemHeight);
      heroAdapter.observable.notifyChanged();
    }
    heroList.getLayoutParams().height = heroHeight;
    if (contentAdapter != null) {
      contentAdapter.setItemHeight(heroHeight);
      contentAdapter.observable.notifyChanged();
    }
    // Both lists return to the top only when the hero height actually changed.
    if (oldHeroHeight != heroHeight) {
      contentList.scrollToPosition(0);
      heroList.scrollToPosition(0);
    }
    // itemHeight cancels out: height 1000 and hero 300 give 1000 - 400 + 100 = 700.
    contentHeight = height - (heroHeight + itemHeight) + itemHeight;
    if (contentList.getLayoutManager() != null && heroInfo != null) {
      ((HeroLayoutManager) contentList.getLayoutManager()).updateLayout(heroInfo.itemCount, contentHeight);
    }
  }

  @Override
  public final boolean onStartNestedScroll(final View child, final View target, final int axes) {
    // Every nested scroll is accepted on any axis, so the pre-scroll, pre-fling and stop callbacks
    // below all reach this view.
    return true;
  }

  @Override
  public final boolean onNestedPreFling(final View target, final float velocityX, final float velocityY) {
    // Flinging upward while not fully collapsed, or downward while not fully expanded, animates to
    // that end and consumes the fling.
    if (velocityY > 0 && getTranslationY() > 0) {
      collapse(true);
      return true;
    }
    if (velocityY < 0 && getTranslationY() < maxTranslationY) {
      expand(true);
      return true;
    }
    // Otherwise the hero adapter's focus flag follows whether the content list's result exceeds 1
    // in magnitude, the same threshold scrollTo applies to its row delta.
    if (target == contentList) {
      final int diff = contentList.am((int) velocityX, (int) velocityY);
      setAdapterFlag(Math.abs(diff) > 1);
    }
    // Returning false lets the list run the fling itself.
    return false;
  }

  @Override
  public final void onNestedPreScroll(final View target, final int dx, final int dy,
                                      final int[] consumed) {
    // The layout itself moves first until it reaches either end; the rest is left to the list.
    int consumedY = 0;
    if (dy != 0) {
      // Nothing is consumed when moving toward an end the view has already reached.
      if ((dy > 0 && getTranslationY() == 0) || (dy < 0 && getTranslationY() == maxTranslationY)) {
        consumedY = 0;
      } else {
        int sign = dy > 0 ? 1 : -1;
        float max = 0;
        if (dy > 0) {
          max = getTranslationY();
        } else if (dy < 0) {
          max = maxTranslationY - getTranslationY();
        }
        float offset = Math.abs(dy);
        // With translation 40 and dy 100, max is 40: the view consumes 40 and stops at 0, leaving
        // 60 for the list. With dy -30 and maxTranslationY 200, max is 160, so all -30 is consumed
        // and translation becomes 70.
        if (offset > max) {
          consumedY = (int) (max * sign);
          setTranslationY(getTranslationY() - consumedY);
        } else if (Math.abs(dy) <= max) {
          consumedY = dy;
          setTranslationY(getTranslationY() - dy);
        }
      }
    }
    consumed[1] = consumedY;
    // The first hero child is enabled only within 5 pixels of either end of the slide.
    boolean enabled = getTranslationY() <= 5 || getTranslationY() >= (maxTranslationY - 5);
    if (heroList.getChildAt(0) != null) {
      heroList.getChildAt(0).setEnabled(enabled);
    }
    if (scrollListener != null) {
      final RecyclerView recycler = (RecyclerView) target;
      // The casts assume the listener is a ScrollTracker and the target is a RecyclerView, and the
      // tracker sees dy only while it is enabled.
      final ScrollTracker tracker = (ScrollTracker) scrollListener;
      if (tracker.enabled) {
        tracker.onScroll(recycler, dy);
      }
    }
  }

  @Override
  public final void onStopNestedScroll(final View child) {
    super.onStopNestedScroll(child);
    // Any nonzero translation snaps back to fully expanded, so only an exact 0 stays collapsed.
    if (getTranslationY() > 0) {
      expand(true);
    }
  }

  private final void animateTranslation(final float translationY) {
    if (animating) {
      return;
    }
    animating = true;
    // A 200 ms accelerating animation; TranslationUpdateListener is told of each frame.
    animate().translationY(translationY).setDuration(200).setInterpolator(
        new AccelerateInterpolator()).setListener(animatorListener).setUpdateListener(
        new TranslationUpdateListener(this));
  }

  // A row that lies under the hero area hands the event to the hero item shown there.
  private final ContentViewHolder adjustHolder(final ContentViewHolder holder) {
    // Focus mode always passes the holder through unchanged.
    if (focusMode) {
      return holder;
    }
    final int position = holder.cP();
    final rw child = contentList.findViewHolderForAdapterPosition(position);
    // When no holder is bound at that position, or the top read through it is at or below
    // heroHeight, the row is not under the hero area.
    if (child == null || child.b.getTop() >= heroHeight) {
      return holder;
    }
    // Probes at x 0 and one third of the way down the hero area; heroHeight 300 gives y 100.
    // Returns null when nothing is there or the view's holder is not a ContentViewHolder.
    final View view = heroList.findChildViewUnder(0.0F, heroHeight / 3f);
    if (view == null) {
      return null;
    }
    final rw viewHolder = heroList.getChildViewHolder(view);
    if (!(viewHolder instanceof ContentViewHolder)) {
      return null;
    }
    return (ContentViewHolder) viewHolder;
  }

  public final void setAdapterFlag(final boolean flag) {
    // A no-op unless the hero list uses a HeroLayoutManager whose adapter is a HeroAdapter.
    final qq layoutManager = heroList.getLayoutManager();
    if (layoutManager instanceof HeroLayoutManager) {
      final ItemAdapter adapter = ((HeroLayoutManager) layoutManager).adapter;
      if (adapter instanceof HeroAdapter) {
        ((HeroAdapter) adapter).setFocused(flag);
      }
    }
  }

  public final void scrollTo(final int position) {
    int firstRow = 0;
    final QuantizingRecyclerView recycler = contentList;
    // The row crossing the last pixel of the hero area counts as the current one; with no view
    // there, row 0 is assumed.
    final View view = recycler.findChildViewUnder(0.0F, heroHeight - 1);
    if (view != null) {
      firstRow = recycler.getChildViewHolder(view).cP();
    }
    // Recorded even when delta is 0, in which case it waits for a later collapse or expand call.
    pendingPosition = position;
    final int delta = position - firstRow;
    if (delta == 0) {
      return;
    }
    // For example, current row 2 and target 5 give delta 3: the view collapses and the focus flag
    // becomes true.
    if (delta > 0) {
      collapse(true);
    } else {
      expand(true);
    }
    setAdapterFlag(Math.abs(delta) > 1);
  }

  public final void setFocusMode(boolean enabled) {
    if (focusMode == enabled) {
      return;
    }
    focusMode = enabled;
    // Enabling hides the content list from accessibility and moves focus and accessibility to the
    // hero list.
    if (enabled) {
      contentList.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      heroList.requestFocus();
      heroList.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
      return;
    }
    // Disabling refreshes every hero child that can refresh, restores both lists to their top and
    // sets the top padding to heroHeight again.
    for (int i = 0, childCount = heroList.getChildCount(); i < childCount; i++) {
      final View child = heroList.getChildAt(i);
      rw holder = heroList.getChildViewHolder(child);
      if (holder instanceof ItemRefresher) {
        ((ItemRefresher) holder).refresh();
      }
    }
    contentList.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    heroList.setVisibility(VISIBLE);
    heroList.scrollToPosition(0);
    contentList.scrollToPosition(0);
    contentList.setPadding(contentList.getPaddingLeft(),
                           heroHeight,
                           contentList.getPaddingRight(),
                           contentList.getPaddingBottom());
  }
}
