package unnamed;

public final class Providers {

  /**
   * Single shared instance, created when the class is initialized.
   */
  public static final ConstantProvider instance;

  static {
    instance = new ConstantProvider();
  }

  /**
   * The single-check form of the provider (the components' Providers.singleCheck calls): its first
   * result is kept without locking, as Providers3 does; a provider that already caches is returned
   * as it is.
   */
  public static InjectProvider singleCheck(InjectProvider provider) {
    return Providers3.of(provider);
  }

}
