package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda2;

public final class AdsAdapterProvider implements bugp {
    public final bugu adsProvider;

    public AdsAdapterProvider(bugu adsProvider) {
        this.adsProvider = adsProvider;
    }

    @Override
    public final Object get() {
        AdsAdapter adsAdapter = (AdsAdapter) adsProvider.get();
        // The adapter is passed on with no null check.
        return new BaseAdsModule$$ExternalSyntheticLambda2(adsAdapter);
    }
}
