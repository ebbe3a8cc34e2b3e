/*
 * Stacks two QuantizingRecyclerViews in a FrameLayout: a hero list of fixed height on top, and a
 * full-size collapsed list padded down by heroHeight. The whole layout slides vertically between
 * translation 0 (expanded) and collapsedOffset (collapsed). Nested pre-scrolls from a child list
 * move it by consuming vertical deltas, while flings and stopped scrolls snap it to an end.
 * scrollToPosition records pendingPosition, and expand or collapse turn that into a smooth scroll
 * once the layout already sits at that end. Item clicks pass through resolveHero before reaching
 * the outside listeners. Sizes come from a SizeStrategy and are recomputed on resize, and list
 * states round-trip through HeroListLayout$SavedState.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.QuantizingRecyclerView;

import java.util.ArrayList;

import unnamed.CollapsedScrollListener;
import unnamed.HeroListAdapter;
import unnamed.HeroListAnimatorListener;
import unnamed.Styleables;
import unnamed.HeroListTouchListener;
import unnamed.HeroListUpdateListener;
import unnamed.HeroItemViewHolder;
import unnamed.HeroScrollListener;
import unnamed.HeroSizeAware;
import unnamed.HeroState;
import unnamed.ItemViewHolder;
import unnamed.LandscapeSizeStrategy;
import unnamed.OnItemClickListener;
import unnamed.OnItemLongClickListener;
import unnamed.PortraitSizeStrategy;
import unnamed.PositioningAdapter;
import unnamed.QuantizedStateSetter;
import unnamed.RecyclerScrollListener;
import unnamed.RecyclerViewHolder;
import unnamed.RecyclerViewTask;
import unnamed.RecyclerViewTasks;
import unnamed.SizeStrategy;
import unnamed.WrappingAdapter;

public class HeroListLayout
    extends FrameLayout
    implements OnItemClickListener, OnItemLongClickListener {
  /**
   * Each constructor assigns both scroll listeners before calling readAttributes, which registers
   * them on the new lists; reversing that order would register null listeners.
   */
  public final CollapsedScrollListener collapsedScrollListener;
  public final HeroScrollListener heroScrollListener;
  public RecyclerScrollListener scrollListener;
  public boolean suppressed;
  public OnItemClickListener heroClickListener;
  public OnItemLongClickListener heroLongClickListener;
  public HeroState heroState;
  public HeroListAdapter adapter;
  public PositioningAdapter heroPositioner;
  public PositioningAdapter collapsedPositioner;
  private SizeStrategy sizeStrategy;
  public QuantizingRecyclerView heroList;
  public QuantizingRecyclerView collapsedList;
  public boolean animating;
  /**
   * Set in onSizeChanged to the view height minus heroHeight, then handed to the collapsed list's
   * WrappingAdapter.
   */
  public int offset;
  /**
   * Translation in pixels when fully collapsed, taken from heroListMaxTranslationY, default 0.
   */
  public int collapsedOffset;
  /**
   * At construction heroHeight must be a positive whole multiple of itemHeight; for example 600
   * and 200 give itemCount 3.
   */
  public int heroHeight;
  public int itemHeight;
  public int itemCount;
  public Parcelable savedHeroState;
  public Parcelable savedCollapsedState;
  /**
   * Integer.MIN_VALUE means no scroll is pending.
   */
  public int pendingPosition;
  private float heightFraction;

  public HeroListLayout(Context context) {
    super(context);
    collapsedScrollListener = new CollapsedScrollListener(this);
    heroScrollListener = new HeroScrollListener(this);
    pendingPosition = Integer.MIN_VALUE;
    readAttributes(null);
  }

  public HeroListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    collapsedScrollListener = new CollapsedScrollListener(this);
    heroScrollListener = new HeroScrollListener(this);
    pendingPosition = Integer.MIN_VALUE;
    readAttributes(attrs);
  }

  public HeroListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    collapsedScrollListener = new CollapsedScrollListener(this);
    heroScrollListener = new HeroScrollListener(this);
    pendingPosition = Integer.MIN_VALUE;
    readAttributes(attrs);
  }

  public HeroListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    collapsedScrollListener = new CollapsedScrollListener(this);
    heroScrollListener = new HeroScrollListener(this);
    pendingPosition = Integer.MIN_VALUE;
    readAttributes(attrs);
  }

  /**
   * Collapse this widget, optionally animated
   */
  public final void collapse(boolean animated) {
    // Below collapsedOffset the layout moves to it; at or past it the layout is already collapsed,
    // so a pending position is consumed right away by smooth-scrolling the collapsed list.
    if (getTranslationY() < collapsedOffset) {
      if (animated) {
        animateTranslation(collapsedOffset);
      } else {
        setTranslationY(collapsedOffset);
      }
    } else if (pendingPosition != Integer.MIN_VALUE) {
      collapsedList.smoothScrollToPosition(pendingPosition);
      pendingPosition = Integer.MIN_VALUE;
    }
  }

  /**
   * Expand this widget, optionally animated
   */
  public final void expand(boolean animated) {
    // Mirror of collapse: a positive translation moves to 0, otherwise a pending position is
    // scrolled to immediately and then cleared.
    if (getTranslationY() > 0) {
      if (animated) {
        animateTranslation(0);
      } else {
        setTranslationY(0);
      }
    } else if (pendingPosition != Integer.MIN_VALUE) {
      collapsedList.smoothScrollToPosition(pendingPosition);
      pendingPosition = Integer.MIN_VALUE;
    }
  }

  /**
   * Records the adapter position the collapsed list should scroll to, and expands or
   * collapses this layout towards it.
   *
   * @param position The index in the adapter to scroll to.
   */
  public final void scrollToPosition(int position) {
    RecyclerView list = collapsedList;

    // Probes the last pixel row of the hero area; the child there is taken as the current row, and
    // position 0 is assumed when nothing is found.
    View child = list.findChildViewUnder(0.0F, heroHeight - 1);
    int currentPosition;

    if (child != null) {
      RecyclerViewHolder viewHolder = list.getChildViewHolder(child);
      currentPosition = viewHolder.getAdapterPosition();
    } else {
      currentPosition = 0;
    }

    this.pendingPosition = position;

    // Example: current row 3 and target 7 give d = 4, which expands with quantizing on. Target 2
    // gives d = -1, which collapses with quantizing off. When d is 0, pendingPosition stays set
    // but nothing moves.
    int d = pendingPosition - currentPosition;
    if (d != 0) {
      if (d > 0) {
        expand(true);
      } else {
        collapse(true);
      }
      setQuantized(Math.abs(d) > 1);
    }
  }

  @Override
  public final void onItemClick(ItemViewHolder itemViewHolder, View view) {
    // Nothing happens without a listener; the resolved holder may be null and is passed on as is.
    if (heroClickListener != null) {
      heroClickListener.onItemClick(resolveHero(itemViewHolder), view);
    }
  }

  @Override
  public final boolean onItemLongClick(ItemViewHolder itemViewHolder, View view) {
    if (heroLongClickListener != null) {
      return heroLongClickListener.onItemLongClick(resolveHero(itemViewHolder), view);
    }

    return false;
  }

  /**
   * Resolve the hero view holder currently visible in the hero list.
   *
   * @return The given view holder, or the hero view holder shown at the top when the matching
   *     collapsed row lies under the hero area.
   */
  private ItemViewHolder resolveHero(ItemViewHolder itemViewHolder) {
    // While suppressed, clicks are reported against the holder that was clicked.
    if (suppressed) {
      return itemViewHolder;
    }

    int position = itemViewHolder.getAdapterPosition();

    RecyclerViewHolder collapsedViewHolder = collapsedList.findViewHolderForAdapterPosition(position);

    if (collapsedViewHolder == null) { // if collapsed view holder is not laid out, keep the given view holder
      return itemViewHolder;
    } else {
      int top = collapsedViewHolder.itemView.getTop();
      if (top >= heroHeight) { // if collapsed view holder is below the hero area, keep the given view holder
        return itemViewHolder;
      } else { // otherwise, find a hero view holder on screen
        // Looks for the hero child one third of the way down the hero area.
        View heroChild = heroList.findChildViewUnder(0.0F, heroHeight / 3);
        if (heroChild != null) {
          RecyclerViewHolder heroViewHolder = heroList.getChildViewHolder(heroChild);
          if (heroViewHolder instanceof ItemViewHolder) {
            return (ItemViewHolder) heroViewHolder;
          }
        }
      }
    }

    // Reached when no hero child lies under that probe or it is not an ItemViewHolder, so
    // listeners can receive null.
    return null;
  }

  private void readAttributes(AttributeSet attrs) {
    // getFraction with base 1 yields the plain fraction value from resources.
    this.heightFraction = getResources()
        .getFraction(R.fraction.hero_list_height_fraction, 1, 1);

    // A null set is read too, so every attribute then takes its default.
    {
      float heightFraction = this.heightFraction;
      TypedArray attr = getContext().obtainStyledAttributes(attrs, Styleables.HERO_LIST_LAYOUT);

      // With the default of 0, the collapsed and expanded positions coincide.
      collapsedOffset = attr.getDimensionPixelSize(R.styleable.HeroListLayout_heroListMaxTranslationY, 0);

      // Defaults to the portrait strategy when the attribute is absent.
      boolean portrait = attr.getBoolean(R.styleable.HeroListLayout_heroListRatioSize, true);

      sizeStrategy = portrait ? new PortraitSizeStrategy() : new LandscapeSizeStrategy();

      this.heroHeight = sizeStrategy.getHeroHeight(heightFraction, getResources());
      this.itemHeight = sizeStrategy.getItemHeight(heightFraction, getResources());

      // Each of these checks throws on a bad size; for example a heroHeight of 600 with an
      // itemHeight of 250 fails the divisibility test.
      if (heroHeight <= 0) {
        throw new IllegalStateException();
      }
      if (itemHeight <= 0) {
        throw new IllegalStateException();
      }
      if (heroHeight % itemHeight != 0) {
        throw new IllegalStateException();
      } else {
        itemCount = heroHeight / itemHeight;
      }

      // The layout starts out collapsed.
      setTranslationY(collapsedOffset);

      attr.recycle();
    }

    // itemCount is set above from the attributes or their defaults, so both lists are built here.
    if (itemCount > 0) {
      int heroHeight = this.heroHeight;

      heroList = new QuantizingRecyclerView(getContext());
      // -1 is MATCH_PARENT, so the hero list is full width and exactly heroHeight tall.
      heroList.setLayoutParams(new LayoutParams(-1, heroHeight));
      heroList.setId(R.id.gzm_hero_list);

      heroList.setHasFixedSize(true);
      // register the hero scroll listener
      heroList.addOnScrollListener(heroScrollListener);

      collapsedList = new QuantizingRecyclerView(getContext());
      collapsedList.setLayoutParams(new LayoutParams(-1, -1));
      collapsedList.setHasFixedSize(true);
    }

    // register the collapsed scroll listener
    collapsedList.addOnScrollListener(collapsedScrollListener);
    // Top padding of heroHeight puts the collapsed list's first row just below the hero area.
    collapsedList.setPadding(0, heroHeight, 0, 0);

    collapsedList.setOnTouchListener(new HeroListTouchListener(this));

    // The collapsed list is added last, so the FrameLayout draws it above the hero list.
    addView(heroList);
    addView(collapsedList);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    int prevHeroHeight = heroHeight;

    // Unlike readAttributes, nothing checks divisibility here, so itemCount truncates; for example
    // 600 / 250 gives 2.
    heroHeight = sizeStrategy.getHeroHeight(heightFraction, getResources());
    itemHeight = sizeStrategy.getItemHeight(heightFraction, getResources());
    itemCount = heroHeight / itemHeight;

    collapsedList.setPadding(0, heroHeight, 0, 0);

    if (heroPositioner != null) {
      // Hero rows are sized at itemHeight and collapsed rows at heroHeight, and each positioner
      // re-lays out through its observers.
      heroPositioner.itemSize = itemHeight;
      heroPositioner.observers.notifyChanged();
    }
    heroList.getLayoutParams().height = heroHeight;

    if (collapsedPositioner != null) {
      collapsedPositioner.itemSize = heroHeight;
      collapsedPositioner.observers.notifyChanged();
    }

    // A changed hero height invalidates old scroll offsets, so both lists return to the top.
    if (prevHeroHeight != heroHeight) {
      collapsedList.scrollToPosition(0);
      heroList.scrollToPosition(0);
    }

    // The itemHeight terms cancel, so this equals h - heroHeight; for example 1920 - 600 gives
    // 1320.
    int collapsedHeight = h - heroHeight - itemHeight + itemHeight;
    offset = collapsedHeight;

    RecyclerView.Adapter collapsedAdapter = collapsedList.getAdapter();
    // The offset only reaches the adapter once both an adapter and a heroState exist; otherwise it
    // waits for a later resize.
    if (collapsedAdapter != null && heroState != null) {
      ((WrappingAdapter) collapsedAdapter).applyOffset(heroState.item, offset);
    }
  }

  @Override
  public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
    // Accepts every nested scroll on any axis, so the child lists route pre-scrolls and pre-flings
    // through this layout.
    return true;
  }

  @Override
  public final void onStopNestedScroll(View target) {
    super.onStopNestedScroll(target);

    // Ending a drag partway leaves a positive translation, which is snapped to the collapsed end.
    if (getTranslationY() > 0) {
      collapse(true);
    }
  }

  @Override
  public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    int cDy;

    // An upward dy (positive) pulls the translation toward 0, and a downward dy pushes it toward
    // collapsedOffset. Already at the matching end, nothing is consumed.
    if (dy == 0) {
      cDy = 0;
    } else if (dy > 0 && getTranslationY() == 0f) {
      cDy = 0;
    } else if (dy < 0 && getTranslationY() == collapsedOffset) {
      cDy = 0;
    } else {
      int sign;
      float d;

      if (dy > 0) {
        sign = 1;
        d = getTranslationY();
      } else if (dy < 0) {
        sign = -1;
        d = collapsedOffset - getTranslationY();
      } else {
        sign = 0;
        d = 0;
      }

      // Example: at translation 100, dy 150 gives d = 100, so 100 is consumed, translation becomes
      // 0 and the child scrolls the other 50. Example: with collapsedOffset 400 at translation
      // 390, dy -30 consumes -10 and stops at 400.
      if (Math.abs(dy) > d) {
        // when the remaining translation is less than the incoming delta,
        // use up the remaining translation and consume just that much
        cDy = (int) (d * sign);
        setTranslationY(getTranslationY() - cDy);
      } else {
        // when the remaining translation is at least the incoming delta,
        // translate by the delta and consume all of it
        cDy = dy;
        setTranslationY(getTranslationY() - dy);
      }
    }

    // The child list scrolls by whatever vertical delta is left after this.
    consumed[1] = cDy;

    // Keep the hero enabled only if it's near a rest position
    boolean heroEnabled = getTranslationY() <= 5 || getTranslationY() >= collapsedOffset - 5;

    // Only the first hero child is toggled, with a 5 pixel tolerance at each end.
    View heroChild = heroList.getChildAt(0);
    if (heroChild != null) {
      heroChild.setEnabled(heroEnabled);
    }

    if (scrollListener != null) {
      // The listener receives the full incoming deltas, not the unconsumed remainder.
      scrollListener.onScrolled((RecyclerView) target, dx, dy);
    }
  }

  @Override
  public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
    // A fling is taken over and turned into an animated snap when the layout is not yet at the end
    // the fling points to.
    if (velocityY > 0 && getTranslationY() > 0) {
      expand(true);
      return true;
    } else if (velocityY < 0 && getTranslationY() < collapsedOffset) {
      collapse(true);
      return true;
    }

    // Otherwise, for flings of the collapsed list, quantizing turns on when the absolute value
    // collapsedList.g returns for these velocities exceeds 1.
    if (target == collapsedList) {
      setQuantized(Math.abs(collapsedList.g((int) velocityX, (int) velocityY)) > 1);
    }

    return false;
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Parcelable supeState = super.onSaveInstanceState();

    // Without both layout managers, only the base state is saved, and restoring then takes the
    // plain super path.
    if (heroList.getLayoutManager() == null || collapsedList.getLayoutManager() == null) {
      return supeState;
    } else {
      HeroListLayout$SavedState savedState = new HeroListLayout$SavedState(supeState);
      savedState.heroListState = heroList.getLayoutManager().onSaveInstanceState();
      savedState.collapsedListState = collapsedList.getLayoutManager().onSaveInstanceState();

      return savedState;
    }
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    // State of any other type is handed straight to the superclass.
    if (!(state instanceof HeroListLayout$SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    HeroListLayout$SavedState savedState = (HeroListLayout$SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());

    // The list states are only stored here, not applied to the layout managers.
    savedHeroState = savedState.heroListState;
    savedCollapsedState = savedState.collapsedListState;
  }

  public final void updateHeroTransitions(RecyclerView recyclerView) {
    // While suppressed, no sizes or title positions are touched.
    if (suppressed) {
      return;
    }

    for (int i = 0, N = recyclerView.getChildCount(); i < N; i++) {
      View view = recyclerView.getChildAt(i);
      RecyclerViewHolder viewHolder = recyclerView.getChildViewHolder(view);
      if (viewHolder instanceof HeroSizeAware) {
        HeroSizeAware transitionable = (HeroSizeAware) viewHolder;
        // Every size-aware holder on screen is given the current hero and item heights on each
        // pass.
        transitionable.setHeroSize(heroHeight, itemHeight);
      }

      // Position 0 is skipped, and only hero holders whose top lies within 0..heroHeight move
      // their title.
      if (viewHolder.getAdapterPosition() > 0
          && viewHolder instanceof HeroItemViewHolder) {
        RecyclerViewHolder collapsedVH = collapsedList.findViewHolderForAdapterPosition(viewHolder.getAdapterPosition());
        HeroItemViewHolder ptViewHolder = (HeroItemViewHolder) viewHolder;
        int heroHeight = this.heroHeight;
        int effectiveTop = ptViewHolder.itemView.getTop();
        if (effectiveTop >= 0 && effectiveTop <= heroHeight) {
          if (collapsedVH == null) {
            HeroItemViewHolder.LOGGER.warn("collapsedViewHolder was null.");
          } else {
            View collapsedView = collapsedVH.itemView;
            if (collapsedView == null) {
              HeroItemViewHolder.LOGGER.warn("collapsedViewHolder.itemView was null.");
            } else {
              View collapsedTitle = collapsedView.findViewById(R.id.title);
              if (collapsedTitle != null) {
                // Float.MIN_VALUE marks a start Y not yet recorded, so it is captured once on
                // first use.
                if (ptViewHolder.titleLayoutStartY == Float.MIN_VALUE) {
                  ptViewHolder.titleLayoutStartY = ptViewHolder.titleLayout.getY();
                }
                int[] collapsedPointOnScreen = new int[2];
                int[] heroPointOnScreen = new int[2];
                collapsedTitle.getLocationOnScreen(collapsedPointOnScreen);
                ptViewHolder.titleView.getLocationOnScreen(heroPointOnScreen);
                // Screen-space vertical gap from the collapsed row's title to the hero title.
                int dy = heroPointOnScreen[1] - collapsedPointOnScreen[1];

                float titleTransitionPos = ptViewHolder.titleLayout.getY();

                // Fraction of the hero area above this row; for example a heroHeight of 600 with
                // top 150 gives 0.75, top 600 gives 0 and top 0 gives 1.
                float d = (float) (heroHeight - ptViewHolder.itemView.getTop()) / heroHeight;

                // account for the title layout's bottom margin, or the height of the secondary view
                if (ptViewHolder.titleView.getHeight() > ptViewHolder.detailsView.getHeight()) {
                  ViewGroup.MarginLayoutParams marginLayoutParams =
                      (ViewGroup.MarginLayoutParams) ptViewHolder.titleLayout.getLayoutParams();
                  int heroPreviewingHeight = marginLayoutParams.bottomMargin;

                  dy = (int) (dy + d * heroPreviewingHeight);

                  titleTransitionPos = titleTransitionPos - ptViewHolder.titleLayoutOffset;
                } else if (ptViewHolder.secondaryView.getHeight() > 0) {
                  dy = (int) (dy + d * ptViewHolder.secondaryView.getHeight());
                }

                // Shifting the title layout up by dy lines the hero title up with the collapsed
                // title as the row scrolls.
                ptViewHolder.setTitleLayoutY(titleTransitionPos - dy);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Animates this layout's vertical translation to the given value, unless an animation
   * is already running.
   */
  private void animateTranslation(float y) {
    // A call that arrives while an animation runs is ignored, even when it targets another value.
    if (!animating) {
      animating = true;

      float heroTranslation = y;
      // Runs for ANIMATION_DURATION_MS with accelerating motion; the update listener is called on
      // each frame.
      animate()
          .translationY(heroTranslation)
          .setDuration(ANIMATION_DURATION_MS)
          .setInterpolator(new AccelerateInterpolator())
          .setListener(animatorListener)
          .setUpdateListener(new HeroListUpdateListener(this));
    }
  }

  private final AnimatorListenerAdapter animatorListener = new HeroListAnimatorListener(this);

  public final void setQuantized(boolean quantized) {
    // Acts only when the hero adapter is a WrappingAdapter around a PositioningAdapter; otherwise
    // it does nothing.
    RecyclerView.Adapter adapter = heroList.getAdapter();
    if (adapter instanceof WrappingAdapter) {
      RecyclerView.Adapter wrappedAdapter = ((WrappingAdapter) adapter).wrapped;
      if (wrappedAdapter instanceof PositioningAdapter) {
        PositioningAdapter layout = (PositioningAdapter) wrappedAdapter;
        // The flag is stored even when the adapter has no RecyclerView, and a task applies it only
        // when one is attached.
        layout.quantized = quantized;
        RecyclerView recyclerView = layout.recyclerView;
        if (recyclerView != null) {
          QuantizedStateSetter quantizer = new QuantizedStateSetter(quantized);
          if (recyclerView != null) {
            RecyclerViewTasks.run(recyclerView, new RecyclerViewTask(quantizer, recyclerView));
          }
        }
      }
    }
  }

  /**
   * Length in milliseconds of the translation animation.
   */
  private static final long ANIMATION_DURATION_MS = 200;
}
