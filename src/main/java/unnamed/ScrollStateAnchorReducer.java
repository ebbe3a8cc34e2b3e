/*
 * Combines the previous ScrollSnapshot with a new one to decide where the active item sits
 * relative to the anchor. User scrolling returns USER_SCROLLING unless an experiment flag is on. A
 * rewind trigger keeps an ANCHORED state, and REQUEST_ANCHOR forces ANCHORED. Otherwise the state
 * is measured from the RecyclerView's visible items and offset. For REWIND or AUTO_SCROLL it then
 * goes through resolveAnchoredState, with the before and after sets swapped between the two.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class ScrollStateAnchorReducer implements bvlt {
  /**
   * Holds the flag values, RecyclerView and offset controller that each call reads.
   */
  public final AnchorResolver host;

  public ScrollStateAnchorReducer(AnchorResolver anchorResolver) {
    this.host = anchorResolver;
  }

  /**
   * obj is the previous snapshot and obj2 the new one. The result keeps the new trigger, except
   * for REQUEST_ANCHOR, which keeps the previous index and trigger.
   */
  @Override
  public final Object a(Object obj, Object obj2) {
    ScrollSnapshot scrollSnapshot = (ScrollSnapshot) obj;
    ScrollSnapshot scrollSnapshot2 = (ScrollSnapshot) obj2;
    ScrollTrigger scrollTrigger3 = scrollSnapshot2.syncTrigger;
    ScrollTrigger scrollTrigger2 = ScrollTrigger.USER_SCROLLING;
    boolean isUserScrolling = scrollTrigger3.equals(scrollTrigger2);
    AnchorResolver resolver = this.host;
    // With the experiment flag on, user scrolling is resolved like any other trigger below.
    userScrollCheck:
    {
      if (isUserScrolling) {
        FlagValues flagValues = resolver.scrollCallback;
        if (flagValues.startOffset + 137 >= 0) {
          boolean flagRead = Flags.state.enabled;
        }
        boolean latestFlag = Flags.state.enabled;
        ConfigSource configHolder = flagValues.snapshot;
        // Without a config snapshot the flag counts as off, so user scrolling returns
        // USER_SCROLLING.
        if (configHolder != null) {
          ExperimentConfig experimentConfig = configHolder.getConfig().s;
          if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
          }
          experimentConfig.getClass();
          ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45700541L);
          if (experimentFlag == null) {
            experimentFlag = null;
          }
          // The flag is on only when its value case is 1 and that boolean is true.
          if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
            break userScrollCheck;
          }
        }
        return new ScrollSnapshot(scrollSnapshot2.activeItemIndex, scrollTrigger3, AnchorState.USER_SCROLLING);
      }
    }
    // A rewind trigger keeps ANCHORED only when the previous state was ANCHORED; any other state
    // falls through to measurement.
    if (AnchorResolver.REWIND_TRIGGERS.contains(scrollTrigger3)) {
      AnchorState anchorState2 = scrollSnapshot.positionOutput;
      AnchorState anchorState = AnchorState.ANCHORED;
      if (anchorState2 == anchorState) {
        return new ScrollSnapshot(scrollSnapshot2.activeItemIndex, scrollTrigger3, anchorState);
      }
    }
    if (scrollTrigger3.equals(ScrollTrigger.REQUEST_ANCHOR)) {
      return new ScrollSnapshot(scrollSnapshot.activeItemIndex, scrollSnapshot.syncTrigger, AnchorState.ANCHORED);
    }
    AnchorState anchorState3 = scrollSnapshot.positionOutput;
    RecyclerView recyclerView = resolver.recyclerView;
    ScrollOffsetController scrollOffsetController = resolver.scrollListener;
    int index = scrollSnapshot2.activeItemIndex;
    // userScroll is 1 for USER_SCROLLING and USER_SCROLL_SETTLED and 0 for all other triggers.
    int userScroll =
        !scrollTrigger3.equals(scrollTrigger2) && !scrollTrigger3.equals(ScrollTrigger.USER_SCROLL_SETTLED) ? 0 : 1;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    AnchorState anchorState5;
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      // For user scrolls the threshold is the negated offset. Other triggers add the target item's
      // height, which requires more of the list above the target. Example: offset -100 and a 300
      // px target give 100 for a user scroll and 400 otherwise.
      int threshold = -scrollOffsetController.offset;
      RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
      int height = (holder == null ? 0 : holder.itemView.getHeight()) + threshold;
      if (1 != userScroll) {
        threshold = height;
      }
      int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
      int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
      // A -1 for the index or for either visible position gives UNSPECIFIED, as does a layout
      // manager that is not linear.
      if (index != -1 && findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
        if (index < findFirstVisibleItemPosition) {
          anchorState5 = AnchorState.BEFORE_FIRST_VISIBLE;
        } else if (index > findLastVisibleItemPosition) {
          anchorState5 = AnchorState.AFTER_LAST_VISIBLE;
        } else {
          // Sum the heights of the visible items above the target until the threshold is reached.
          int i4 = 0;
          while (findFirstVisibleItemPosition <= findLastVisibleItemPosition && i4 < threshold
              && findFirstVisibleItemPosition != index) {
            RecyclerView.ViewHolder visibleHolder = recyclerView.findViewHolderForAdapterPosition(findFirstVisibleItemPosition);
            i4 += visibleHolder == null ? 0 : visibleHolder.itemView.getHeight();
            findFirstVisibleItemPosition++;
          }
          // Fewer than threshold pixels above the target gives BEFORE_ANCHOR. Reaching the
          // threshold exactly at the target gives ANCHORED, and reaching it earlier gives
          // AFTER_ANCHOR. Example: threshold 100 with 60 px items from position 0 to target 2 sums
          // 60 then 120 and stops at 2, giving ANCHORED. With 120 px items it stops at 1, giving
          // AFTER_ANCHOR. Missing view holders count as zero height.
          if (i4 < threshold) {
            anchorState5 = AnchorState.BEFORE_ANCHOR;
          } else if (findFirstVisibleItemPosition == index) {
            anchorState5 = AnchorState.ANCHORED;
          } else {
            anchorState5 = AnchorState.AFTER_ANCHOR;
          }
        }
      } else {
        anchorState5 = AnchorState.UNSPECIFIED;
      }
    } else {
      anchorState5 = AnchorState.UNSPECIFIED;
    }
    ScrollTrigger scrollTrigger5 = ScrollTrigger.REWIND;
    boolean z = false;
    // REWIND in either the new or the previous trigger selects rewind resolution, which takes
    // precedence over AUTO_SCROLL.
    if (scrollTrigger3.equals(scrollTrigger5) || scrollSnapshot.syncTrigger.equals(scrollTrigger5)) {
      z = true;
    }
    boolean equals = scrollTrigger3.equals(ScrollTrigger.AUTO_SCROLL);
    if (z) {
      anchorState5 = AnchorResolver.resolveAnchoredState(anchorState3, anchorState5,
          AnchorResolver.AFTER_ANCHOR_STATES, AnchorResolver.BEFORE_ANCHOR_STATES);
    } else if (equals) {
      anchorState5 = AnchorResolver.resolveAnchoredState(anchorState3, anchorState5,
          AnchorResolver.BEFORE_ANCHOR_STATES, AnchorResolver.AFTER_ANCHOR_STATES);
    }
    return new ScrollSnapshot(index, scrollTrigger3, anchorState5);
  }
}
