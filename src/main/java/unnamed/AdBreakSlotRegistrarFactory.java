/*
 * Builds a new AdBreakSlotRegistrar on each get, handing over its three providers without calling
 * any of them, so their lookups wait until register runs.
 */
package unnamed;

/** Provides {@link AdBreakSlotRegistrar} instances. */
public final class AdBreakSlotRegistrarFactory implements Provider2 {
  private final InjectProvider warmupProvider;
  private final InjectProvider adBreakStoreProvider;
  private final InjectProvider controllerProvider;

  public AdBreakSlotRegistrarFactory(
      InjectProvider warmupProvider,
      InjectProvider adBreakStoreProvider,
      InjectProvider controllerProvider) {
    this.warmupProvider = warmupProvider;
    this.adBreakStoreProvider = adBreakStoreProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get() {
    // Registrars created here share the same provider instances.
    return new AdBreakSlotRegistrar(warmupProvider, adBreakStoreProvider, controllerProvider);
  }
}
