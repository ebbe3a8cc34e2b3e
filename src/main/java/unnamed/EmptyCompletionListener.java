package unnamed;

/** A completion listener that does nothing. */
public final class EmptyCompletionListener implements OnDoneCallback {

  /**
   * Behaves like NoOpCompletable: either serves where completion needs no action.
   */
  @Override
  public final void onDone() {}
}
