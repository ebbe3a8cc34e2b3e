package unnamed;

public final class ScrollStateToAnchorMapper implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    ScrollState scrollState = (ScrollState) obj;
    return new ScrollSnapshot(scrollState.activeItemIndex, scrollState.syncTriggerOutput, AnchorState.UNSPECIFIED);
  }
}
