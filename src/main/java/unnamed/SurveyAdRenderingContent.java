/*
 * Rendering content of sequence 5 that holds a SurveyAd and overrides only getSurveyAd.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.SurveyAd;

import j$.util.Objects;

public final class SurveyAdRenderingContent extends RenderingContent {

  private final SurveyAd surveyAd;

  public SurveyAdRenderingContent(SurveyAd surveyAd) {
    this.surveyAd = surveyAd;
  }

  @Override
  public final int getSequence() {
    return 5;
  }

  @Override
  public final boolean equals(Object obj) {
    // Checking the sequence first means getSurveyAd is only called on content that reports itself
    // as a survey ad.
    return obj instanceof AdContents
        && ((AdContents) obj).getSequence() == 5
        && surveyAd.equals(((AdContents) obj).getSurveyAd());
  }

  @Override
  public final SurveyAd getSurveyAd() {
    return surveyAd;
  }

  @Override
  public final int hashCode() {
    // Hashes the adKey field alone.
    return Objects.hash(surveyAd.adKey);
  }

  @Override
  public final String toString() {
    return "RenderingContent{" + "surveyAd=" + surveyAd.toString() + "}";
  }
}
