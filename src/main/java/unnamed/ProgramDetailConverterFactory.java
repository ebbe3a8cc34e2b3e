/*
 * Resolves a ProtoExtensionHolderFactory from the injected source on every get call and wraps it
 * in a new ProgramDetailConverter.
 */
package unnamed;

public final class ProgramDetailConverterFactory implements Provider2 {
  private final InjectProvider source;

  public ProgramDetailConverterFactory(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ProtoExtensionHolderFactory holderFactory = (ProtoExtensionHolderFactory) source.get();
    return new ProgramDetailConverter(holderFactory);
  }
}
