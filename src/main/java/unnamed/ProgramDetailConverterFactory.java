package unnamed;

public final class ProgramDetailConverterFactory implements InstanceFactory {
  private final ProviderSource source;

  public ProgramDetailConverterFactory(ProviderSource source) {
    this.source = source;
  }

  /**
   * Each call builds a new converter around the holder factory the source supplies at that moment.
   */
  @Override
  public final Object get() {
    ProtoExtensionHolderFactory holderFactory = (ProtoExtensionHolderFactory) source.get();
    return new ProgramDetailConverter(holderFactory);
  }
}
