package unnamed;

/**
 * Builder of a OneGoogleOwner (OneGoogleOwner.builder() gives the concrete AccountBuilderImpl,
 * whose fields AccountListHelper and NameAndRoleReader also write directly).
 */
public abstract class AccountBuilder {
  public abstract void setDisplayName(String displayName);

  public abstract void setFamilyName(String familyName);

  public abstract void setGivenName(String givenName);

  public abstract void setAvatarUrl(String avatarUrl);

  public abstract void setObfuscatedGaiaId(String obfuscatedGaiaId);

  public abstract void setDasherState(int dasherState);

  /** Marks the account as one of the G1 accounts. */
  public abstract void markG1Account();

  public abstract OneGoogleOwner build();
}
