/*
 * Each get runs a new conversion: the converter held in the first provider converts the source
 * from the second, using a new CollectionConverter and ViewOne.factory.
 */
package unnamed;

public final class ElementSupplier implements Provider2 {
  private final InjectProvider converterProvider;
  private final InjectProvider sourceProvider;

  public ElementSupplier(InjectProvider converterProvider, InjectProvider sourceProvider) {
    this.converterProvider = converterProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return ((ElementConverter) ((OptionalHolder2) converterProvider).value)
        .convert((ElementSource) sourceProvider.get(), new CollectionConverter(), null, ViewOne.factory, false);
  }
}
