/*
 * Supplies a BaseAdsModule lambda, the Lambda0 variant, bound to the AdsModuleConfig fetched from
 * adsProvider on every get call.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda0;

public final class AdsModuleProvider implements Provider2 {
    public final InjectProvider adsProvider;

    public AdsModuleProvider(InjectProvider adsProvider) {
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        AdsModuleConfig adsModule = (AdsModuleConfig) adsProvider.get();
        // Throws NullPointerException here if the provider returns null, before the lambda is
        // created.
        adsModule.getClass();
        return new BaseAdsModule$$ExternalSyntheticLambda0(adsModule);
    }
}
