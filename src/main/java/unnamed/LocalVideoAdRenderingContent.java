/*
 * Rendering content of sequence 2 that carries a LocalVideoAd and overrides only the getter for
 * it.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;

import j$.util.Objects;

public final class LocalVideoAdRenderingContent extends RenderingContent {

  private final LocalVideoAd localVideoAd;

  public LocalVideoAdRenderingContent(LocalVideoAd localVideoAd) {
    this.localVideoAd = localVideoAd;
  }

  @Override
  public final int getSequence() {
    return 2;
  }

  @Override
  public final LocalVideoAd getLocalVideoAd() {
    return localVideoAd;
  }

  @Override
  public final boolean equals(Object obj) {
    // The sequence test runs before getLocalVideoAd because RenderingContent's inherited version
    // of that getter throws.
    return obj instanceof AdContents
        && ((AdContents) obj).getSequence() == 2
        && localVideoAd.equals(((AdContents) obj).getLocalVideoAd());
  }

  @Override
  public final int hashCode() {
    // Hashes only the ad's q field; Objects.hash of a single value gives 31 plus that value's
    // hash.
    return Objects.hash(localVideoAd.q);
  }

  @Override
  public final String toString() {
    return "RenderingContent{" + "localVideoAd=" + localVideoAd.toString() + "}";
  }
}
