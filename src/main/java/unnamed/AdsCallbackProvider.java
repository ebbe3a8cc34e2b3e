/*
 * Supplies a BaseAdsModule lambda bound to the AdsModuleConfig from adsProvider, wrapping a newly
 * fetched config on every get call.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda1;

public final class AdsCallbackProvider implements Provider2 {
    public final InjectProvider adsProvider;

    public AdsCallbackProvider(InjectProvider adsProvider) {
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        AdsModuleConfig adsModule = (AdsModuleConfig) adsProvider.get();
        // getClass() throws NullPointerException when the provider yields null, so no lambda is
        // ever built around a null config.
        adsModule.getClass();
        return new BaseAdsModule$$ExternalSyntheticLambda1(adsModule);
    }

}
