package unnamed;

public final class ElementSupplier implements Provider2 {
  private final Provider converterProvider;
  private final Provider sourceProvider;

  public ElementSupplier(Provider converterProvider, Provider sourceProvider) {
    this.converterProvider = converterProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // The converter provider must be an OptionalHolder2 holding an ElementConverter.
    // sourceProvider.get() runs on every call.
    return ((ElementConverter) ((OptionalHolder2) converterProvider).value)
        .convert((ElementSource) sourceProvider.get(), new CollectionConverter(), null, ViewOne.factory, false);
  }
}
