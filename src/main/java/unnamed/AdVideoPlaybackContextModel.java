/*
 * Immutable wrapper of a single non-null adVideoCpn string; its equality, hash and text all derive
 * from that string.
 */
package unnamed;

public final class AdVideoPlaybackContextModel extends AdVideoPlaybackContext {

  public final String adVideoCpn;

  public AdVideoPlaybackContextModel(String adVideoCpn) {
    if (adVideoCpn == null) {
      throw new NullPointerException("Null adVideoCpn");
    } else {
      this.adVideoCpn = adVideoCpn;
    }
  }

  @Override
  public final String getAdVideoCpn() {
    return adVideoCpn;
  }

  @Override
  public final boolean equals(Object o) {
    boolean isEqual;
    if (o == this) {
      isEqual = true;
    } else if (o instanceof AdVideoPlaybackContext) {
      AdVideoPlaybackContext that = (AdVideoPlaybackContext) o;
      // Equal to any AdVideoPlaybackContext whose getAdVideoCpn returns an equal string, not only
      // to instances of this class.
      isEqual = this.adVideoCpn.equals(that.getAdVideoCpn());
    } else {
      isEqual = false;
    }
    return isEqual;
  }

  @Override
  public final int hashCode() {
    // For example, adVideoCpn "a" hashes to 97, giving 97 ^ 1000003 = 999970.
    return this.adVideoCpn.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "AdVideoPlaybackContextModel{adVideoCpn=" + this.adVideoCpn + "}";
  }
}
