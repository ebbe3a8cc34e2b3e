/*
 * Completion callback whose onDone does nothing when called.
 */
package unnamed;

public final class NoOpCompletable implements OnDoneCallback {
  @Override
  public final void onDone() {}
}
