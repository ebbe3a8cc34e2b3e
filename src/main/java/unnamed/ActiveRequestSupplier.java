/*
 * Looks up the AdCenterView cached under the owner's view key in the map from sessionProvider and
 * returns it, or null when there is no entry. The map is read fresh on every call, so nothing is
 * cached here.
 */
package unnamed;

import j$.util.Optional;
import kotlin.jvm.functions.Function0;

public final class ActiveRequestSupplier implements Function0 {
    public final AdCenterWebViewClient owner;

    public ActiveRequestSupplier(AdCenterWebViewClient adCenterWebViewClient) {
        this.owner = adCenterWebViewClient;
    }

    @Override
    public final Object invoke() {
        AdCenterWebViewClient adCenterWebViewClient = this.owner;
        return (AdCenterView) Optional.ofNullable((AdCenterView) ((CacheMap) adCenterWebViewClient.sessionProvider.get()).entries.get(adCenterWebViewClient.webViewConfig.viewKey)).orElse(null);
    }
}
