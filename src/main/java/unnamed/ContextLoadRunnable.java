/*
 * Runnable that builds the default drawable from a Context and applies it to the request with the
 * flag true.
 */
package unnamed;

import android.content.Context;

public final class ContextLoadRunnable implements Runnable {
  public final ImageRequest3 request;
  public final Context context;

  public ContextLoadRunnable(ImageRequest3 request, Context context) {
    this.request = request;
    this.context = context;
  }

  @Override
  public final void run() {
    ImageRequest3 request = this.request;
    // The request's configProvider must be an ImageModelLoaderImpl; its defaultImageRetriever
    // creates the drawable.
    request.applyDrawable(((ImageModelLoaderImpl) request.configProvider).defaultImageRetriever.createDrawable(context), true);
  }
}
