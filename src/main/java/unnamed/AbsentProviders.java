package unnamed;

/**
 * Holds the one shared AbsentProvider (the empty-set provider) the activity graph hands the command
 * router for its two unbound set inputs.
 */
public final class AbsentProviders {
  public static final AbsentProvider INSTANCE = new AbsentProvider();

  private AbsentProviders() {
  }
}
