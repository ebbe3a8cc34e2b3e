/*
 * Creates a new ExtensionViewConverter on each get call. The view binder comes from the first
 * provider, and the handler provider is read from the second, which must be a
 * DispatchBinderFactoryProvider, and wrapped in a new DispatchBinderFactory.
 */
package unnamed;

public final class ExtensionViewConverterProvider implements InjectProvider {

  private final Provider2 viewBinderProvider;

  private final Provider2 extensionBinderProvider;

  public ExtensionViewConverterProvider(Provider2 viewBinderProvider, Provider2 extensionBinderProvider) {
    this.viewBinderProvider = viewBinderProvider;
    this.extensionBinderProvider = extensionBinderProvider;
  }

  @Override
  public final Object get() {
    LiteConverterUtil viewBinder = (LiteConverterUtil) this.viewBinderProvider.get();
    Provider2 handlerProvider = ((DispatchBinderFactoryProvider) extensionBinderProvider).handlerProvider;
    DispatchBinderFactory factory = new DispatchBinderFactory(handlerProvider);
    return new ExtensionViewConverter(viewBinder, factory);
  }
}
