/*
 * ServiceListener that completes a FutureCompleter: an error sets it exceptionally, and a response
 * sets it after a cast to ConfigValueHolder. Parsing-start events are ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ContinuationListener implements ServiceListener {
  public final FutureCompleter continuation;

  public ContinuationListener(FutureCompleter continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onErrorResponse(TrafficException error) {
    continuation.setException(error);
  }

  @Override
  public final void onResponse(Object object) {
    // Any response that is not a ConfigValueHolder throws ClassCastException here.
    continuation.set((ConfigValueHolder) object);
  }

  @Override
  public final void onResponseParsingStarted() {}
}
