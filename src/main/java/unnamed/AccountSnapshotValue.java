/*
 * Immutable snapshot of an account: the source object, several name and avatar strings, a metadata
 * flag and GaiaAccountData, exposed through the AccountItem getters. Getters map fields to
 * interface names crosswise, so equality and hashing follow that mapping. account, accountName and
 * gaiaAccountData are used without null checks and must be non-null; the four other strings may be
 * null.
 */
package unnamed;

final class AccountSnapshotValue extends AccountItem {

  private final Object account;
  private final String accountName;
  private final String displayName;
  private final String givenName;
  private final String familyName;
  private final String avatarUrl;
  private final boolean metadataAvailable;
  private final GaiaAccountData gaiaAccountData;

  public AccountSnapshotValue(
      Object account,
      String accountName,
      String displayName,
      String givenName,
      String familyName,
      String avatarUrl,
      boolean metadataAvailable,
      GaiaAccountData gaiaAccountData) {
    this.account = account;
    this.accountName = accountName;
    this.displayName = displayName;
    this.givenName = givenName;
    this.familyName = familyName;
    this.avatarUrl = avatarUrl;
    this.metadataAvailable = metadataAvailable;
    this.gaiaAccountData = gaiaAccountData;
  }

  @Override
  public final GaiaAccountData getAccountInfo() {
    return gaiaAccountData;
  }

  @Override
  public final Object getSource() {
    return account;
  }

  @Override
  public final String getEmail() {
    return accountName;
  }

  @Override
  public final String getPhotoUrl() {
    return avatarUrl;
  }

  /**
   * Returns displayName, not accountName; accountName is served by getEmail.
   */
  @Override
  public final String getAccountName() {
    return displayName;
  }

  /**
   * Returns familyName.
   */
  @Override
  public final String getDisplayName() {
    return familyName;
  }

  /**
   * Returns givenName.
   */
  @Override
  public final String getGaiaId() {
    return givenName;
  }

  /**
   * Returns metadataAvailable.
   */
  @Override
  public final boolean isManaged() {
    return metadataAvailable;
  }

  /**
   * Compares each field with the getter that returns it on the other AccountItem, treating null
   * strings as equal only to null. A null account or accountName here throws a
   * NullPointerException.
   */
  @Override
  public final boolean equals(Object object) {
    boolean z = true;
    if (object != this) {
      if (object instanceof AccountItem) {
        AccountItem accountItem = (AccountItem)object;
        if (account.equals(accountItem.getSource())) {
          if (accountName.equals(accountItem.getEmail())) {
            String name = displayName;
            if (name == null ? accountItem.getAccountName() == null
                : name.equals(accountItem.getAccountName())) {
              String gaiaId = givenName;
              if (gaiaId == null ? accountItem.getGaiaId() == null
                  : gaiaId.equals(accountItem.getGaiaId())) {
                // The local named givenName holds familyName and is checked against
                // getDisplayName, in line with the getter mapping above.
                String givenName = familyName;
                if (givenName == null ? accountItem.getDisplayName() == null : givenName.equals(accountItem.getDisplayName())) {
                  String avatar = avatarUrl;
                  if (avatar == null ? accountItem.getPhotoUrl() == null
                      : avatar.equals(accountItem.getPhotoUrl())) {
                    if (metadataAvailable == accountItem.isManaged() && gaiaAccountData.equals(accountItem.getAccountInfo())) {
                      return z;
                    }
                  }
                }
              }
            }
          }
        }
      }
      z = false;
    }
    return z;
  }

  /**
   * Chained hash using the multiplier 1000003, with 0 for null strings and 1231/1237 for
   * true/false. The order of the steps must match equals' fields for equal objects to hash alike.
   */
  @Override
  public final int hashCode() {
    int hash = account.hashCode();
    hash = accountName.hashCode() ^ (hash ^ 0xF4243) * 1000003;
    String displayName = this.displayName;
    hash = (displayName == null ? 0 : displayName.hashCode()) ^ (hash * 1000003);
    hash = hash * 1000003;
    String givenName = this.givenName;
    hash = hash ^ (givenName == null ? 0 : givenName.hashCode());
    hash = hash * 1000003;
    String familyName = this.familyName;
    hash = hash ^ (familyName == null ? 0 : familyName.hashCode());
    hash = hash * 1000003;
    String avatarUrl = this.avatarUrl;
    hash = (hash ^ (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 1000003;
    int metadataHash = true == this.metadataAvailable ? 1231 : 1237;
    hash = (hash ^ metadataHash) * 1000003;
    // Hashes gaiaAccountData inline from isG1User and unicornUserState, so the field must be a
    // GaiaAccountDataFields or this cast throws a ClassCastException.
    GaiaAccountDataFields fields = (GaiaAccountDataFields)gaiaAccountData;
    return hash ^ (((true == fields.isG1User ? 1231 : 1237) ^ 0xF4243) * 1000003 ^ fields.unicornUserState);
  }

  @Override
  public final String toString() {
    GaiaAccountData gaiaAccountData = this.gaiaAccountData;
    String account = this.account.toString();
    String accountData = gaiaAccountData.toString();
    // Labels use the field names rather than the getter names.
    return "AccountSnapshot{account=" + account
        + ", accountName=" + accountName
        + ", displayName=" + displayName
        + ", givenName=" + givenName
        + ", familyName=" + familyName
        + ", avatarUrl=" + avatarUrl
        + ", isMetadataAvailable=" + metadataAvailable
        + ", gaiaAccountData=" + accountData
        + "}";
  }
}
