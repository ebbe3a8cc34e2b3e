package unnamed;

/**
 * Both callbacks ignore their argument.
 */
final class NoOpCallback implements ResultCallback {
  @Override
  public final void onSuccess(Object obj0) {}

  @Override
  public final void onFailure(Throwable thr0) {}

  public NoOpCallback() {}
}
