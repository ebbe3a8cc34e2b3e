package unnamed;

/**
 * One account owner as the account lists load it: the account name (its address), the person's
 * display, family and given names, the avatar URL, the obfuscated GAIA id and the dasher state
 * (1 not a dasher user, 2 and 3 as NameAndRoleReader maps the is_dasher column). Built through
 * builder(); AccountsCallable merges device, G1 and loaded owners into these.
 */
public final class OneGoogleOwner {
  private final String accountName;
  private final String displayName;
  private final String familyName;
  private final String givenName;
  private final String avatarUrl;
  private final String obfuscatedGaiaId;
  private final int dasherState;
  private final boolean g1Account;

  OneGoogleOwner(String accountName, String displayName, String familyName, String givenName,
      String avatarUrl, String obfuscatedGaiaId, int dasherState, boolean g1Account) {
    this.accountName = accountName;
    this.displayName = displayName;
    this.familyName = familyName;
    this.givenName = givenName;
    this.avatarUrl = avatarUrl;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.dasherState = dasherState;
    this.g1Account = g1Account;
  }

  /** A new, empty builder; the caller sets the account name first. */
  public static AccountBuilder builder() {
    return new AccountBuilderImpl();
  }

  public String accountName() {
    return accountName;
  }

  public String displayName() {
    return displayName;
  }

  public String familyName() {
    return familyName;
  }

  public String givenName() {
    return givenName;
  }

  public String avatarUrl() {
    return avatarUrl;
  }

  public String obfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  public int dasherState() {
    return dasherState;
  }
}
