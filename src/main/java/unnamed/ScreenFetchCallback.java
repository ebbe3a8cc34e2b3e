/*
 * Completion callback for a single screen lookup. On success it registers the screen with the
 * monitor through addCastSession. In both cases it fills a UiResult, reused from UiResultPool when
 * one is available, and posts it to the host activity's UI thread.
 */
package unnamed;

final class ScreenFetchCallback implements LoadCallback {
   final UiCallbackHost host;
   final MdxServiceImpl monitor;

   public ScreenFetchCallback(MdxServiceImpl monitor, UiCallbackHost host) {
      this.host = host;
      this.monitor = monitor;
   }

   @Override
   public final void onError(Object request, Exception error) {
      ScreenRequest screenRequest = (ScreenRequest)request;
      UiResult result = (UiResult)UiResultPool.pool.poll();
      // An empty pool yields null, so a fresh UiResult is made; each field below is then set
      // explicitly, since a pooled object may still hold values from an earlier use.
      if (result == null) {
         result = new UiResult(0);
      }

      result.foregroundNotificationProvider = this.host.foregroundNotificationProvider;
      result.request = screenRequest;
      result.error = error;
      result.screen = null;
      result.success = false;
      this.host.activity.runOnUiThread(result);
   }

   @Override
   public final void onResponse(Object request, Object response) {
      MdxServiceImpl monitor = this.monitor;
      ScreenRequest screenRequest = (ScreenRequest)request;
      MdxScreen screen = (MdxScreen)response;
      // The screen is registered before the result is posted, so addCastSession has run by the
      // time the UI-thread result executes.
      monitor.addCastSession(screen);
      UiResult result = (UiResult)UiResultPool.pool.poll();
      if (result == null) {
         result = new UiResult(0);
      }

      result.foregroundNotificationProvider = this.host.foregroundNotificationProvider;
      result.request = screenRequest;
      result.screen = screen;
      result.error = null;
      result.success = true;
      this.host.activity.runOnUiThread(result);
   }
}
