/*
 * Builds, at class load, the flag configuration and package-scoped FlagConfig for the account-auth
 * client, and keeps the package-name cache that AuthAccountNameFn fills.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class GmsAuthAccountConfig {
  public static final FlagConfig flagConfig;
  public static volatile String cachedPackageName;

  static {
    AuthAccountNameFn transform = new AuthAccountNameFn();
    ImmutableSet none = ImmutableSet.of();
    ImmutableSet names = ImmutableSet.of("ANDROID_AUTH");
    FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(transform, false, false, names));
    flagConfig = new FlagConfig("com.google.android.gms.auth_account_client", configuration);
    // Null marks the name as unresolved until AuthAccountNameFn stores one.
    cachedPackageName = null;
  }

  private GmsAuthAccountConfig() {
  }

}
