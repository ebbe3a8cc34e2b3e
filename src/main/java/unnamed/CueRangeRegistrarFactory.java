/*
 * Builds a new CueRangeRegistrar on each get. It pulls the player controller, handler map,
 * executor, app components and video-changed observable from its injected providers, and passes
 * them to the constructor in that order.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A factory that generates {@link CueRangeRegistrar} instances.
 */
public final class CueRangeRegistrarFactory implements Provider2 {
  private final InjectProvider playerProvider;
  private final InjectProvider mapProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider configProvider;
  private final InjectProvider eventBusProvider;

  public CueRangeRegistrarFactory(
      InjectProvider playerProvider,
      InjectProvider mapProvider,
      InjectProvider executorProvider,
      InjectProvider configProvider,
      InjectProvider eventBusProvider) {
    this.playerProvider = playerProvider;
    this.mapProvider = mapProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final Object get() {
    // Every provider is read on each call, so two gets may yield registrars with different
    // collaborators if the providers return different objects.
    final PlayerController2 playerController = (PlayerController2) playerProvider.get();
    // mapProvider must be a ProviderMapResolver, or this cast throws ClassCastException.
    final Map handlers = ((ProviderMapResolver) mapProvider).get();
    final Executor executor = (Executor) executorProvider.get();
    final AppComponents appComponents = (AppComponents) configProvider.get();
    // The fifth provider must yield an Observable2; the registrar subscribes to it only when its
    // experiment flag is on.
    Observable2 videoChangeObservable = (Observable2) eventBusProvider.get();

    return new CueRangeRegistrar(
        playerController,
        handlers,
        executor,
        appComponents,
        videoChangeObservable);
  }
}
