package unnamed;

public final class SectionConverterProvider3 implements Provider2 {
  private final InjectProvider contextProvider;

  public SectionConverterProvider3(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new SectionConverter; contextProvider must be a ConfigHolder2, or the cast
   * throws ClassCastException.
   */
  @Override
  public final Object get() {
    ConfigHolder2 provider = (ConfigHolder2) contextProvider;
    InjectProvider injector = provider.injector;
    BindingFactory factory = new BindingFactory(injector);
    SectionConverter sectionConverter = new SectionConverter(factory);
    return sectionConverter;
  }
}
