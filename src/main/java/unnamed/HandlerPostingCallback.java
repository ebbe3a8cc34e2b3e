package unnamed;

import android.os.Handler;

/**
 * Hands each outcome of a load to the wrapped callback on the handler's thread.
 */
final class HandlerPostingCallback implements LoadCallback {
  private final Handler handler;
  private final LoadCallback callback;

  HandlerPostingCallback(Handler handler, LoadCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void onError(Object request, Exception error) {
    handler.post(() -> callback.onError(request, error));
  }

  @Override
  public void onResponse(Object request, Object response) {
    handler.post(() -> callback.onResponse(request, response));
  }
}
