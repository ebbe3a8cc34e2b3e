package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda0;

public final class AdsModuleProvider implements bugp {
    public final bugu adsProvider;

    public AdsModuleProvider(bugu adsProvider) {
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        AdsController adsModule = (AdsController) adsProvider.get();
        // A null controller throws NullPointerException here, before the lambda is built.
        adsModule.getClass();
        return new BaseAdsModule$$ExternalSyntheticLambda0(adsModule);
    }
}
