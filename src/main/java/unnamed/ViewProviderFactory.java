package unnamed;

/** Provider of ViewProviderHolders, each wrapping the same inner provider (read by EditTextItemConverterProvider). */
public final class ViewProviderFactory implements Provider2 {
  public final InjectProvider provider;

  public ViewProviderFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ViewProviderHolder(provider);
  }
}
