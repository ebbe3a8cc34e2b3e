package unnamed;

/**
 * Passes a callback's failure or result on to the completer.
 */
final class FutureCompleterListener implements bbhd {
  public aje completer;

  @Override
  public final void eo(Throwable th) {
    completer.c(th);
  }

  @Override
  public final void ep(Object result) {
    if (result != null) {
      completer.a(result);
    }
    completer.c(new NullPointerException());
  }

  public FutureCompleterListener() {}
}
