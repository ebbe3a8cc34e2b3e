/*
 * Holds one shared NullCommandResolverFactory instance for static access.
 */
package unnamed;

public final class ResolverProviders {
  public static final NullCommandResolverFactory resolverProvider = new NullCommandResolverFactory();
}
