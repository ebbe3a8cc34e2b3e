package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.HashMap;
import java.util.Map;

public final class PageIdUrlConsumer implements UrlConsumer {

    public final WebViewController owner;
    public final WebViewUseCase useCase;
    public final Identity identity;

    public PageIdUrlConsumer(WebViewController owner,
                             WebViewUseCase useCase,
                             Identity identity) {
        this.owner = owner;
        this.useCase = useCase;
        this.identity = identity;
    }

    @Override
    public final void accept(final Object url) {

        String urlString = (String) url;
        if (urlString == null) {
            // A null URL throws NullPointerException at once, before any use-case check or load.
            throw new NullPointerException();
        }

        WebViewUseCase currentUseCase = useCase;
        WebViewController controller = owner;

        boolean needsPageId =
            currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP
                || currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER
                || currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN;

        if (needsPageId) {

            Identity identityInstance = identity;
            String pageId = identityInstance.getPageId();

            // Example: URL "/x?a=1" with page id "p7" becomes "/x?a=1&pageId=p7", loaded with
            // header X-Goog-PageId set to "p7".
            if (!pageId.isEmpty() && controller.webView != null) {

                Uri parsed = Uri.parse(urlString);
                Uri.Builder builder = parsed.buildUpon();
                String pageIdValue = identityInstance.getPageId();

                builder.appendQueryParameter("pageId", pageIdValue);

                String newUrl = builder.toString();

                Map<String, String> headers = new HashMap<>();

                String pageIdHeader = identityInstance.getPageId();
                if (!pageIdHeader.isEmpty()) {

                    if (currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP
                        || currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER
                        || currentUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN) {
                        headers.put("X-Goog-PageId", identityInstance.getPageId());
                    }
                }

                // The return keeps the plain load below from running a second time without the
                // page id.
                controller.webView.loadUrl(newUrl, headers);
                return;
            }
        }

        if (controller.webView != null) {
            controller.webView.loadUrl(urlString);
        }
    }
}
