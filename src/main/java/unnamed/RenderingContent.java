/*
 * Abstract base for ad contents whose getSequence number tells which accessor holds the payload.
 * The subclasses here return 2, 5 and 6 and each overrides its matching getter. Unsupported
 * getters name the content kind through AdTypeNames.describeAdType.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.AdIntro;
import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;

/** Every accessor throws unless a subclass overrides the one matching its content type. */
abstract class RenderingContent extends AdContents {

  public RenderingContent() {}

  @Override
  public AdIntro getIntroAd() {
    // The message comes from the receiver's own sequence, so calling getIntroAd on a
    // LocalVideoAdRenderingContent throws with describeAdType(2).
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }

  @Override
  public AdVideoEnd getVideoEndAd() {
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }

  @Override
  public Placeholder getPlaceholder() {
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }

  @Override
  public LocalVideoAd getLocalVideoAd() {
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }

  @Override
  public SurveyAd getSurveyAd() {
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }

  @Override
  public SurveyInterstitialAd getSurveyInterstitialAd() {
    throw new UnsupportedOperationException(AdTypeNames.describeAdType(getSequence()));
  }
}
