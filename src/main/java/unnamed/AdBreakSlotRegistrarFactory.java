package unnamed;

/** Provides {@link AdBreakSlotRegistrar} instances. */
public final class AdBreakSlotRegistrarFactory implements Factory {
  private final BindingProvider warmupProvider;
  private final BindingProvider adBreakStoreProvider;
  private final BindingProvider controllerProvider;

  public AdBreakSlotRegistrarFactory(
      BindingProvider warmupProvider,
      BindingProvider adBreakStoreProvider,
      BindingProvider controllerProvider) {
    this.warmupProvider = warmupProvider;
    this.adBreakStoreProvider = adBreakStoreProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get() {
    // Returns a new registrar on each call. The providers pass through unresolved, so nothing is
    // resolved until register().
    return new AdBreakSlotRegistrar(warmupProvider, adBreakStoreProvider, controllerProvider);
  }
}
