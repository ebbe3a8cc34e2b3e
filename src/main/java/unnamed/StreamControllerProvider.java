/*
 * Builds a LoadSessionController and subscribes it to player events before returning it. A
 * LoadSessionFactory is assembled from the four providers held by the factory binding; the
 * executor comes through a delegating provider whose delegate must already be set. A StateListener
 * for the controller, wrapped in a ConnectionEventSource labelled "CPPM", is subscribed to the
 * player's event observable, so stage changes create and cancel sessions from then on.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class StreamControllerProvider implements Provider2 {
  private final InjectProvider factoryProvider;
  private final InjectProvider playerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider configProvider;

  public StreamControllerProvider(InjectProvider factoryProvider,
                                  InjectProvider playerProvider,
                                  InjectProvider executorProvider,
                                  InjectProvider configProvider) {
    this.factoryProvider = factoryProvider;
    this.playerProvider = playerProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    LoadSessionFactoryBinding holder = (LoadSessionFactoryBinding) this.factoryProvider;

    InjectProvider executorBinding = holder.executorProvider;
    InjectProvider loaderBinding = holder.loaderProvider;
    InjectProvider trackerBinding = holder.trackerProvider;
    InjectProvider flagsBinding = holder.flagsProvider;

    Provider depA = executorBinding;
    Provider depB = loaderBinding;
    Provider depC = trackerBinding;
    Provider depD = flagsBinding;
    LoadSessionFactory loadSessionFactory =
        new LoadSessionFactory(depA, depB, depC, depD);

    PlayerEvents player = (PlayerEvents) this.playerProvider.get();

    InjectProvider ref = ((DelegatingProvider) this.executorProvider).delegate;
    if (ref == null) {
      // An unset delegate fails here, before any controller is built.
      throw new IllegalStateException();
    }
    Executor executor = (Executor) ref.get();

    AppComponents config = (AppComponents) this.configProvider.get();

    LoadSessionController controller =
        new LoadSessionController(loadSessionFactory, player, executor, config);

    PlayerEvents player2 = controller.playerEvents;

    StateListener stateListener = new StateListener(controller);
    ConnectionEventSource connSource = new ConnectionEventSource(stateListener, "CPPM");

    // The observer combines the connection source with the consumer and action taken from bvnb,
    // and is subscribed directly through subscribeActual.
    ValueConsumer errorConsumer = bvnb.e;
    Action5 handler = bvnb.c;
    bwhv observer = new bwhv(connSource, errorConsumer, handler);

    Observable2 bus = player2.events;
    try {
      SubscribeHook interceptor = ErrorReporter6.subscribeHook;
      bus.subscribeActual(observer);

      return controller;
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable err) {
      Exceptions.throwIfFatal(err);
      ErrorReporter6.onError(err);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(err);
      throw npe;
    }
  }
}
