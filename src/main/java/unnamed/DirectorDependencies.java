package unnamed;

/**
 * Holds the ProviderProviderHolder that AppComponent wraps in its token binding (a generated
 * factory shape: it only holds what it is given).
 */
public final class DirectorDependencies {
  public final ProviderProviderHolder holder;

  public DirectorDependencies(ProviderProviderHolder holder) {
    this.holder = holder;
  }
}
