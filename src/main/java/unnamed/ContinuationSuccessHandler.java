/*
 * Success path for a LiteRequestContinuationLoader fetch: it converts the response proto with the
 * loader's converter and attaches the current continuation. It then hands the result to the byte
 * callback and the listener.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ContinuationSuccessHandler implements ValueConsumer {
  public final LiteRequestContinuationLoader loader;

  public ContinuationSuccessHandler(LiteRequestContinuationLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void accept(Object obj) {
    LiteRequestContinuationLoader loader = this.loader;
    MessageLite input = (MessageLite) obj;

    // Clearing disposable lets the next cancel() start another fetch. Unlike the failure path,
    // continuation is kept.
    loader.disposable = null;
    ConfigValueHolder response = (ConfigValueHolder) loader.responseConverter.convert(input);
    response.setValue(loader.continuation);
    MessageSink handler = loader.responseCallback;
    if (handler != null) {
      handler.onBytes(response.getBytes());
    }
    LoadCallback2 listener = loader.listener;
    if (listener != null) {
      listener.onLoaded(response);
    }
  }
}
