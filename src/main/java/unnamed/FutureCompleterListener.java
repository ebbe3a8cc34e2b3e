package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/**
 * Passes a callback's failure or result on to the completer.
 */
final class FutureCompleterListener implements bbhd {
  public Completer completer;

  @Override
  public final void eo(Throwable th) {
    completer.setException(th);
  }

  @Override
  public final void ep(Object result) {
    if (result != null) {
      completer.set(result);
    }
    completer.setException(new NullPointerException());
  }

  public FutureCompleterListener() {}
}
