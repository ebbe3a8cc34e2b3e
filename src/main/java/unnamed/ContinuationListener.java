package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ContinuationListener implements ServiceListener {
  public final aje continuation;

  public ContinuationListener(aje continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onErrorResponse(TrafficException error) {
    // Errors reach the completer unchanged.
    continuation.c(error);
  }

  @Override
  public final void onResponse(Object object) {
    // Any response that is not a ContinuationResponse throws ClassCastException here.
    continuation.a((ContinuationResponse) object);
  }

  @Override
  public final void onResponseParsingStarted() {}
}
