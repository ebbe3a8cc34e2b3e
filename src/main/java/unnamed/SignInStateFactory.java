package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sign in state; it takes no inputs, so one INSTANCE
 * serves. Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SignInStateFactory extends UnboundFactory {
  public static final SignInStateFactory INSTANCE = new SignInStateFactory();
}
