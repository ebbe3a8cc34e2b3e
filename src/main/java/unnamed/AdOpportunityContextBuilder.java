package unnamed;

import j$.util.Optional;

public final class AdOpportunityContextBuilder extends AdRenderingResultBuilder {

  /**
   * This is the only required property; build throws IllegalStateException while it is null.
   */
  public AdStateFactory externalContext;
  Optional reelPageIdentifier;
  public Optional contentCpn;
  public Optional opportunityType;

  /**
   * The Optionals start empty, so build works with only externalContext set. reelPageIdentifier
   * has no setter: its users assign it directly.
   */
  public AdOpportunityContextBuilder() {
    this.reelPageIdentifier = Optional.empty();
    this.contentCpn = Optional.empty();
    this.opportunityType = Optional.empty();
  }

  @Override
  public AdRenderingResult build() {
    AdStateFactory externalContext = this.externalContext;
    Optional reelPageIdentifier;
    if (externalContext == null) {
      throw new IllegalStateException("Missing required properties: externalContext");
    } else {
      reelPageIdentifier = this.reelPageIdentifier;
      return new AdOpportunityContextModel(externalContext, reelPageIdentifier, contentCpn, opportunityType);
    }
  }
}
