package unnamed;

/**
 * The flag IdentityResolvingServiceClient reads from its FlagConfig once, at construction. Its id
 * and default appear nowhere in the tree, so it reads false, the type's default.
 */
public final class ConfigEnabler {
  private ConfigEnabler() {}

  public static boolean isEnabled(FlagConfig flagConfig) {
    return false;
  }
}
