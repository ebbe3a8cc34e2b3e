package unnamed;

/** Holds the shared {@link ComponentsProvider2} instance. */
public final class ComponentsProviderHolder {
  /**
   * Shared instance; each get() still builds a new Components with a new backend.
   */
  public static final ComponentsProvider2 PROVIDER = new ComponentsProvider2();

}
