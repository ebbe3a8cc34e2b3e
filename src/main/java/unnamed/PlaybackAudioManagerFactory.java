/*
 * Resolves each constructor argument of PlaybackAudioManager from the injected providers and
 * builds a new manager on every get call. The manager's constructor registers a noisy-audio
 * handler, so each get also registers a fresh one. The registrar provider is passed only as a lazy
 * wrapper, and the manager resolves it only when its experiment flag selects it.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PlaybackAudioManagerFactory implements Provider2 {

  private final InjectProvider contextFactory;
  private final InjectProvider playerStateFactory;
  private final InjectProvider playerConfigModelFactory;
  private final InjectProvider executorFactory;
  private final InjectProvider eventDispatcherFactory;
  private final InjectProvider audioBecomingNoisyRegistrarFactory;
  private final InjectProvider logcatLoggerFactory;

  public PlaybackAudioManagerFactory(InjectProvider contextFactory,
                                     InjectProvider playerStateFactory,
                                     InjectProvider playerConfigModelFactory,
                                     InjectProvider executorFactory,
                                     InjectProvider eventDispatcherFactory,
                                     InjectProvider audioBecomingNoisyRegistrarFactory,
                                     InjectProvider logcatLoggerFactory) {
    this.contextFactory = contextFactory;
    this.playerStateFactory = playerStateFactory;
    this.playerConfigModelFactory = playerConfigModelFactory;
    this.executorFactory = executorFactory;
    this.eventDispatcherFactory = eventDispatcherFactory;
    this.audioBecomingNoisyRegistrarFactory = audioBecomingNoisyRegistrarFactory;
    this.logcatLoggerFactory = logcatLoggerFactory;
  }

  @Override
  public final PlaybackAudioManager get() {
    // The context is read directly from fields of the context provider, with no get call.
    Context context = ((bufy) contextFactory).a.a;
    PlayerState playerState = (PlayerState) playerStateFactory.get();
    PlayerConfigModel$PlayerConfigSupplier supplier = (PlayerConfigModel$PlayerConfigSupplier) playerConfigModelFactory.get();
    InjectProvider executorProvider = ((DelegatingProvider) executorFactory).delegate;
    // An executor provider whose delegate has not been set throws IllegalStateException before any
    // manager is built.
    if (executorProvider == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorProvider.get();
    EventDispatcher eventDispatcher = (EventDispatcher) eventDispatcherFactory.get();
    Lazy lazyProvider = ScopedProvider.lazy(audioBecomingNoisyRegistrarFactory);
    // This provider supplies the PlayerFlagsProvider that the manager reads its experiment flags
    // from.
    PlayerFlagsProvider flagsProvider = (PlayerFlagsProvider) logcatLoggerFactory.get();
    PlaybackAudioManager result = new PlaybackAudioManager(
        context,
        playerState,
        supplier,
        executor,
        eventDispatcher,
        lazyProvider,
        flagsProvider);
    return result;
  }
}
