package unnamed;

/** Holds the shared {@link DefaultDelegateProvider} instance. */
public final class ProviderRegistry {
  /**
   * One shared instance, yet its get() still returns a new ServiceDelegate on each call.
   */
  public static final DefaultDelegateProvider PROVIDER = new DefaultDelegateProvider();

}
