/*
 * Builds the starting ScrollState from an item index and a user-scrolling flag, with the trigger
 * left UNSPECIFIED.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class ScrollStateInitializer implements bvlt {
  @Override
  public final Object a(Object obj, Object obj2) {
    Integer num = (Integer) obj;
    Boolean flag = (Boolean) obj2;
    ImmutableSet beforeAnchorStates = AnchorResolver.BEFORE_ANCHOR_STATES;
    return new ScrollState(num, flag, ScrollTrigger.UNSPECIFIED);
  }
}
