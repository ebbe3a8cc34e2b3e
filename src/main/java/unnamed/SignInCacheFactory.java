package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in cache; it takes no inputs, so one INSTANCE
 * serves. Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInCacheFactory extends UnboundFactory {
  public static final SignInCacheFactory INSTANCE = new SignInCacheFactory();
}
