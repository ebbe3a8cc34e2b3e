/*
 * Derives each ScrollState's trigger by comparing it with the previous state.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class ScrollStateReducer implements bvlt {
  @Override
  public final Object a(Object obj, Object obj2) {
    // Checks run in this order: a new user scroll gives USER_SCROLLING, and the end of one gives
    // USER_SCROLL_SETTLED. A lower index gives REWIND, and anything else, including an equal
    // index, gives AUTO_SCROLL. Example: 5 then 3 is REWIND.
    ScrollState scrollState = (ScrollState) obj;
    ScrollState scrollState2 = (ScrollState) obj2;
    ImmutableSet beforeAnchorStates = AnchorResolver.BEFORE_ANCHOR_STATES;
    if (scrollState2.isUserScrolling) {
      return new ScrollState(scrollState2.activeItemIndex, true, ScrollTrigger.USER_SCROLLING);
    }
    if (scrollState.isUserScrolling) {
      return new ScrollState(scrollState2.activeItemIndex, false, ScrollTrigger.USER_SCROLL_SETTLED);
    }
    int i = scrollState.activeItemIndex;
    int i2 = scrollState2.activeItemIndex;
    if (i > i2) {
      return new ScrollState(i2, false, ScrollTrigger.REWIND);
    }
    return new ScrollState(i2, false, ScrollTrigger.AUTO_SCROLL);
  }
}
