/*
 * Loads a URL into the controller's WebView once an awaited value arrives, choosing between an
 * account-aware launch and a plain load. accept ignores its argument, maps the request's numeric
 * use case to a WebViewUseCase, then either asks the CredentialsProvider from
 * controller.serviceProvider to launch for the identity, with a PageIdUrlConsumer as the callback
 * that performs the load, or calls loadUrl directly. RuntimeExceptions from either path are logged
 * to ECatcherLog and not propagated.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;

public final class LoadUrlConsumer implements ValueConsumer {

    public final WebViewController owner;
    public final String url;
    public final WebViewRequest useCase;
    public final Identity identity;

    public LoadUrlConsumer(WebViewController owner,
                           String url,
                           WebViewRequest useCase,
                           Identity identity) {
        this.owner = owner;
        this.url = url;
        this.useCase = useCase;
        this.identity = identity;
    }

    @Override
    public final void accept(final Object ignored) {

        WebViewRequest request = useCase;

        boolean requiresAccount = request.requiresAccount;
        int number = request.useCase;

        WebViewUseCase mappedUseCase = WebViewUseCase.fromNumber(number);

        Identity identity = this.identity;

        WebViewUseCase useCase;
        // A null from fromNumber falls back to WEB_VIEW_USE_CASE_UNSPECIFIED, so the provider and
        // PageIdUrlConsumer never receive a null use case.
        if (mappedUseCase == null) {
            useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        } else {
            useCase = mappedUseCase;
        }

        String url = this.url;
        WebViewController controller = owner;

        LatencyLogger latencyLogger = controller.latencyLogger;

        try {
            // An empty URL loads nothing on either branch. The account path runs even when
            // controller.webView is null, while the direct load needs a live webView.
            if (requiresAccount && !url.isEmpty()) {

                CredentialsProvider provider = (CredentialsProvider) controller.serviceProvider.get();

                // PageIdUrlConsumer is the callback handed to launchForAccount; its accept takes a
                // String URL and loads it into controller.webView.
                UrlConsumer callback = new PageIdUrlConsumer(controller, useCase, identity);
                provider.launchForAccount(url, identity, useCase, latencyLogger, controller.interactionLogger, controller.request, callback);

            } else if (!url.isEmpty() && controller.webView != null) {
                controller.webView.loadUrl(url);
            }

        } catch (final RuntimeException e) {

            String errorMessage = e.getMessage();

            final ECatcherLog$Level level = ECatcherLog$Level.ERROR;
            final ECatcherLog$Category category = ECatcherLog$Category.webview;

            String prefix = "RuntimeException while calling WebView#loadUrl: ";
            String msg;

            // Example: a RuntimeException with no message logs "RuntimeException while calling
            // WebView#loadUrl: no error message" at ERROR in the webview category, even when
            // launchForAccount threw it.
            if (errorMessage == null) {
                msg = prefix.concat("no error message");
            } else {
                msg = prefix.concat(String.valueOf(errorMessage));
            }

            ECatcherLog.log(level, category, msg, e);
        }
    }
}
