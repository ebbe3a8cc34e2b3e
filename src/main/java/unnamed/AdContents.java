/*
 * Declares the abstract accessors a subclass supplies for the parts of an ad's contents. These are
 * an intro ad, a placeholder, a survey interstitial, a video-end ad, a local video ad, a survey ad
 * and an integer sequence. It holds no state or logic of its own.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.AdIntro;
import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;

public abstract class AdContents {



    public abstract AdIntro getIntroAd();

    public abstract Placeholder getPlaceholder();

    public abstract SurveyInterstitialAd getSurveyInterstitialAd();

    public abstract AdVideoEnd getVideoEndAd();

    public abstract int getSequence();

    public abstract LocalVideoAd getLocalVideoAd();

    public abstract SurveyAd getSurveyAd();
}
