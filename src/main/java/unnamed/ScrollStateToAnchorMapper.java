package unnamed;

public final class ScrollStateToAnchorMapper implements bvma {
  @Override
  public final Object apply(Object obj) {
    ScrollState scrollState = (ScrollState) obj;
    return new ScrollSnapshot(scrollState.activeItemIndex, scrollState.syncTriggerOutput, AnchorState.UNSPECIFIED);
  }
}
