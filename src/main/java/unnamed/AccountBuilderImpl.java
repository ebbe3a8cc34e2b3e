/*
 * Gathers one account owner's profile values field by field and turns them into a OneGoogleOwner.
 * Setters store their argument unchecked, so a later call overwrites an earlier one; build reads
 * every field at call time.
 */
package unnamed;

/**
 * The concrete OneGoogleOwner builder: plain fields, set by the setters or written directly;
 * build() copies them into a new OneGoogleOwner. Unset names stay null, dasherState 0.
 */
public final class AccountBuilderImpl extends AccountBuilder {
  /**
   * No setter writes accountName, so only a direct field write sets it; otherwise build passes
   * null.
   */
  public String accountName;
  public String displayName;
  public String familyName;
  public String givenName;
  public String avatarUrl;
  public String obfuscatedGaiaId;
  public int dasherState;
  /**
   * Only markG1Account changes this, and only from false to true; nothing resets it.
   */
  public boolean g1Account;

  @Override
  public final void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public final void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  @Override
  public final void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  @Override
  public final void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  @Override
  public final void setObfuscatedGaiaId(String obfuscatedGaiaId) {
    this.obfuscatedGaiaId = obfuscatedGaiaId;
  }

  @Override
  public final void setDasherState(int dasherState) {
    this.dasherState = dasherState;
  }

  @Override
  public final void markG1Account() {
    this.g1Account = true;
  }

  @Override
  public final OneGoogleOwner build() {
    // The argument order must match the OneGoogleOwner constructor; six adjacent String parameters
    // mean a swap would still compile.
    return new OneGoogleOwner(accountName, displayName, familyName, givenName, avatarUrl,
        obfuscatedGaiaId, dasherState, g1Account);
  }
}
