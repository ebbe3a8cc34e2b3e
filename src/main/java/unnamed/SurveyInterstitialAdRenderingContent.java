/*
 * Rendering content of sequence 6 that holds a SurveyInterstitialAd and overrides only
 * getSurveyInterstitialAd, so its other accessors throw.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;

import j$.util.Objects;

public final class SurveyInterstitialAdRenderingContent extends RenderingContent {

  private final SurveyInterstitialAd surveyInterstitialAd;

  public SurveyInterstitialAdRenderingContent(SurveyInterstitialAd surveyInterstitialAd) {
    this.surveyInterstitialAd = surveyInterstitialAd;
  }

  @Override
  public final int getSequence() {
    return 6;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any AdContents with sequence 6 and an equal interstitial counts as equal; the sequence check
    // keeps the getter from being called on content whose inherited version throws.
    return obj instanceof AdContents
        && ((AdContents) obj).getSequence() == 6
        && surveyInterstitialAd.equals(((AdContents) obj).getSurveyInterstitialAd());
  }

  @Override
  public final SurveyInterstitialAd getSurveyInterstitialAd() {
    return surveyInterstitialAd;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the interstitial's q field.
    return Objects.hash(surveyInterstitialAd.q);
  }

  @Override
  public final String toString() {
    return "RenderingContent{" + "surveyInterstitialAd=" + surveyInterstitialAd.toString() + "}";
  }
}
