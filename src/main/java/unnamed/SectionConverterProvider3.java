package unnamed;

public final class SectionConverterProvider3 implements Provider2 {
  private final InjectProvider contextProvider;

  public SectionConverterProvider3(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new SectionConverter; contextProvider must be a BindingFactoryProvider, or the cast
   * throws ClassCastException.
   */
  @Override
  public final Object get() {
    BindingFactoryProvider provider = (BindingFactoryProvider) contextProvider;
    InjectProvider injector = provider.provider;
    BindingFactory factory = new BindingFactory(injector);
    SectionConverter sectionConverter = new SectionConverter(factory);
    return sectionConverter;
  }
}
