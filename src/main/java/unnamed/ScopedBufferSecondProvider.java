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
    // scopeProvider must be a ScopeSource or this cast throws ClassCastException.
    ScopeSource scopeSource = ((ScopeSource) scopeProvider);
    ModuleHandle handle = scopeSource.handle;
    bwjr buffer = (bwjr) bufferProvider.get();
    // A null buffer throws NullPointerException here, so callers never receive null.
    if (buffer == null) {
      throw new NullPointerException();
    }
    return buffer;
  }
}
