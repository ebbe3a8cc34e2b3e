package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dialog stack; it takes no inputs, so one INSTANCE
 * serves. Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DialogStackFactory extends UnboundFactory {
  public static final DialogStackFactory INSTANCE = new DialogStackFactory();
}
