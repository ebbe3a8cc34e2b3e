package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

/**
 * Wrapper for a {@link ServiceListener} that transforms the response proto before forwarding it
 * to the delegate and notifying a {@link ResultCallback}.
 */
public final class TransformingServiceListener implements ServiceListener {
  final ResultCallback callback;
  final ServiceListener delegate;
  final TransformingRequest transformer;

  public TransformingServiceListener(
          TransformingRequest transformer,
          ResultCallback callback,
          ServiceListener listener) {
    this.callback = callback;
    this.delegate = listener;
    this.transformer = transformer;
  }

  /**
   * Errors bypass the transformer and the ResultCallback.
   */
  @Override
  public final void onErrorResponse(TrafficException error) {
    delegate.onErrorResponse(error);
  }

  /**
   * The callback sees the converted result before the delegate does. An exception from preprocess,
   * convert or either callback is passed to the delegate as a TrafficException.
   */
  @Override
  public final void onResponse(Object response) {
    MessageLite messageLite = (MessageLite) response;
    try {
      TransformingRequest transformingRequest = transformer;
      transformingRequest.preprocess(messageLite);
      Object convert = transformingRequest.convert(messageLite);
      callback.onResult(convert);
      delegate.onResponse(convert);
    } catch (Exception e) {
      TrafficException error = new TrafficException(e);
      delegate.onErrorResponse(error);
    }
  }

  @Override
  public final void onResponseParsingStarted() {
    delegate.onResponseParsingStarted();
  }
}
