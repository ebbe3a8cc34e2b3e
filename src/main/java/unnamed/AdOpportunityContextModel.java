/*
 * Immutable value holding an external context plus three Optionals: reelPageIdentifier, contentCpn
 * and opportunityType. AdOpportunityContextBuilder normally creates it. The getters return the
 * stored references. equals compares field by field against any AdRenderingResult through that
 * result's getters.
 */
package unnamed;

import j$.util.Optional;

public final class AdOpportunityContextModel extends AdRenderingResult {

  public final AdStateFactory externalContext;
  public final Optional reelPageIdentifier;
  public final Optional contentCpn;
  public final Optional opportunityType;

  /**
   * Fields are stored without null checks, but equals, hashCode and toString dereference all four,
   * so callers pass Optional.empty() rather than null, as the builder does.
   */
  public AdOpportunityContextModel(
          AdStateFactory externalContext,
          Optional reelPageIdentifier,
          Optional contentCpn,
          Optional opportunityType) {
    this.externalContext = externalContext;
    this.reelPageIdentifier = reelPageIdentifier;
    this.contentCpn = contentCpn;
    this.opportunityType = opportunityType;
  }

  @Override
  public final AdStateFactory getExternalContext() {
    return externalContext;
  }

  @Override
  public final Optional getContentCpn() {
    return contentCpn;
  }

  @Override
  public final Optional getOpportunityType() {
    return opportunityType;
  }

  @Override
  public final Optional getReelPageIdentifier() {
    return reelPageIdentifier;
  }

  @Override
  public final boolean equals(Object o) {
    boolean isEqual = true;
    if (o != this) {
      if (o instanceof AdRenderingResult) {
        AdRenderingResult that = (AdRenderingResult) o;
        if (this.externalContext.equals(that.getExternalContext())
                && this.reelPageIdentifier.equals(that.getReelPageIdentifier())
                && this.contentCpn.equals(that.getContentCpn())
                && this.opportunityType.equals(that.getOpportunityType())) {
          isEqual = true;
        } else {
          isEqual = false;
        }

        return isEqual;
      } else {
        isEqual = false;
      }
    }

    return isEqual;
  }

  @Override
  public final int hashCode() {
    // The external context's hash is computed inline from its fields.
    AdContextWrapper h = (AdContextWrapper)this.externalContext;
    // Requires externalContext to be an AdContextWrapper whose adVideoPlaybackContext is an
    // AdVideoPlaybackContextModel, or the casts throw ClassCastException. The second operand
    // equals that model's own hashCode, which is its adVideoCpn hash xor 1000003.
    int h3 = ((h.context).hashCode() ^ 1000003) * 1000003
            ^ (((AdVideoPlaybackContextModel)h.adVideoPlaybackContext).adVideoCpn.hashCode() ^ 1000003);

    // The combined context value then starts the usual chain: xor with 1000003, multiply by
    // 1000003, and xor in each Optional's hash in field order.
    h3 ^= 1000003;
    h3 *= 1000003;
    h3 ^= reelPageIdentifier.hashCode();
    h3 *= 1000003;
    h3 ^= contentCpn.hashCode();
    h3 *= 1000003;
    h3 ^= opportunityType.hashCode();
    return h3;
  }

  @Override
  public final String toString() {
    Optional opportunityType = this.opportunityType;
    Optional h = this.contentCpn;
    Optional h3 = this.reelPageIdentifier;
    return "AdOpportunityContextModel{externalContext=" + this.externalContext.toString() +
            ", reelPageIdentifier=" + h3.toString() + ", contentCpn=" + h + ", opportunityType=" + opportunityType + '}';
  }
}
