/*
 * Returns text chosen by the config's content case: the text of the tracking params for case 1,
 * the stored string for case 14, and an empty string for any other case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtractedTextSupplier implements Function0 {
    public final AdCenterWebViewClient owner;

    public ExtractedTextSupplier(AdCenterWebViewClient adCenterWebViewClient) {
        this.owner = adCenterWebViewClient;
    }

    @Override
    public final Object invoke() {
        ViewConfig viewConfig = this.owner.webViewConfig;
        int i = viewConfig.contentCase;
        if (i == 1) {
            // content is cast according to the case, so it must hold the type that matches that
            // case.
            return new TrackingParams(((TrackingParamsMessage) viewConfig.content).value).text;
        }
        if (i == 14) {
            Object obj = viewConfig.content;
            return (String) obj;
        }
        return "";
    }
}
