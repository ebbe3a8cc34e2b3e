package unnamed;

/**
 * The error sink that drops every error and info; ErrorSink.ERROR_SINK. ErrorDispatch sends an
 * error meant for it to the client logger instead.
 */
public final class NoOpErrorSink implements ErrorSink {
  @Override
  public void report(PlaybackError error) {
  }

  @Override
  public void addInfo(String key, String value) {
  }

  /** A no-op sink stays a no-op sink whatever listener it is bound to. */
  @Override
  public ErrorSink withListener(PlayerListener listener) {
    return this;
  }
}
