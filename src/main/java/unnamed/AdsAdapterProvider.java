/*
 * Supplies a BaseAdsModule lambda bound to the AdInfoCallable taken from adsProvider; each get
 * call fetches the callable again and wraps it in a new lambda.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda2;

public final class AdsAdapterProvider implements Provider2 {
    public final InjectProvider adsProvider;

    public AdsAdapterProvider(InjectProvider adsProvider) {
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        AdInfoCallable adsAdapter = (AdInfoCallable) adsProvider.get();
        return new BaseAdsModule$$ExternalSyntheticLambda2(adsAdapter);
    }
}
