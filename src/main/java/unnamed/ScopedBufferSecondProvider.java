/*
 * Supplies on each get the bwjr its injected buffer provider yields, returned as obtained, with no
 * caching here; scopeProvider is only cast and has its module field read.
 */
package unnamed;

public final class ScopedBufferSecondProvider implements Provider2 {
  private final InjectProvider scopeProvider;
  private final InjectProvider bufferProvider;

  public ScopedBufferSecondProvider(InjectProvider scopeProvider, InjectProvider bufferProvider) {
    this.scopeProvider = scopeProvider;
    this.bufferProvider = bufferProvider;
  }

  @Override
  public final Object get() {
    // scopeProvider must be a ModuleReference or this cast throws ClassCastException.
    ModuleReference scopeSource = ((ModuleReference) scopeProvider);
    ProviderModule handle = scopeSource.module;
    bwjr buffer = (bwjr) bufferProvider.get();
    // A null from the buffer provider becomes a NullPointerException rather than reaching the
    // caller.
    if (buffer == null) {
      throw new NullPointerException();
    }
    return buffer;
  }
}
