/*
 * Supplies on each get the bwjx its injected collection provider yields, returned as obtained,
 * with no caching here; scopeProvider is only cast and has its module field read.
 */
package unnamed;

public final class ScopedCollectionProvider implements Provider2 {
  private final InjectProvider scopeProvider;
  private final InjectProvider collectionProvider;

  public ScopedCollectionProvider(InjectProvider scopeProvider, InjectProvider collectionProvider) {
    this.scopeProvider = scopeProvider;
    this.collectionProvider = collectionProvider;
  }

  @Override
  public final Object get() {
    // scopeProvider must be a ModuleReference or this cast throws ClassCastException.
    ModuleReference scopeSource = ((ModuleReference) scopeProvider);
    ProviderModule handle = scopeSource.module;
    bwjx collection = (bwjx) collectionProvider.get();
    // A null from the collection provider becomes a NullPointerException rather than reaching the
    // caller.
    if (collection == null) {
      throw new NullPointerException();
    }
    return collection;
  }
}
