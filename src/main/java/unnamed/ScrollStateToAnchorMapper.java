/*
 * Turns a ScrollUpdate into a ScrollSnapshot with the same index and trigger and with the anchor
 * state left UNSPECIFIED.
 */
package unnamed;

public final class ScrollStateToAnchorMapper implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    ScrollUpdate scrollState = (ScrollUpdate) obj;
    return new ScrollSnapshot(scrollState.activeItemIndex, scrollState.syncTriggerOutput, ScrollAnchorState.UNSPECIFIED);
  }
}
