/*
 * Runnable that renders the account's image at a given size and sends the result to a
 * BitmapCallback2 for caching and display.
 */
package unnamed;

public final class NetworkLoadRunnable implements Runnable {
  public final ImageRequest3 request;
  public final ImageRenderer fetcher;
  public final int size;
  public final String cacheKey;

  public NetworkLoadRunnable(ImageRequest3 request, ImageRenderer fetcher, int size, String cacheKey) {
    this.request = request;
    this.fetcher = fetcher;
    this.size = size;
    this.cacheKey = cacheKey;
  }

  /**
   * Renders synchronously on the calling thread, which ImageResultCallback arranges to be off the
   * main thread. The fetcher must be an ImageRendererAdapter and request.account an Account2. The
   * callback handles the switch back to the main thread.
   */
  @Override
  public final void run() {
    ImageRequest3 request = this.request;
    ImageCallback callback = new BitmapCallback2(request, this.cacheKey);
    Account2 account = (Account2) request.account;
    ImageCacheKey key = new OneGoogleAvatarImageLoaderKey(account.getUrl(), account.getUrl(), account.getLabel(), account.getVariant(), account.getMetadata());
    callback.onBitmapReady(((ImageRendererAdapter) this.fetcher).renderer.render(key, this.size));
  }
}
