/*
 * Base class for media-session custom actions that seek by a fixed offset and report whether they
 * are available. seek() resolves the subclass's offset against the current playback holder and, if
 * the result is non-zero, logs the seek and asks the player controller to seek relatively.
 * attachPlugin() subscribes the given plugin to the source's playback-type stream, so that each
 * emission calls onMediaSessionActionPluginChanged. Any earlier subscription is disposed first.
 */
package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

public abstract class MediaSessionAction implements SessionAction {
  private SessionPlugin plugin;
  public final Provider contextProvider;
  private final Provider sessionProvider;
  public final PlaybackModeSource source;
  /**
   * The raw offset given by the subclass. SeekOffsets.resolve turns it into the delta that is
   * actually applied.
   */
  private final long seekOffsetMs;
  /**
   * Holds at most one live subscription. It is replaced each time a different plugin is attached.
   */
  private Disposable subscription;

  public MediaSessionAction(
      Provider contextProvider,
      Provider sessionProvider,
      PlaybackModeSource source,
      long seekOffsetMs) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.source = source;
    this.seekOffsetMs = seekOffsetMs;
    // Starting from EmptyDisposable.INSTANCE lets the first attachPlugin call dispose() without a
    // null check.
    subscription = EmptyDisposable.INSTANCE;
  }

  @Override
  public boolean isAvailable() {
    // The action counts as available once the source reports any playback type other than UNKNOWN.
    return source.source.getSession() != PlaybackType.UNKNOWN;
  }

  @Override
  public final void seek(Bundle extras) {
    extras.getClass();
    // contextProvider must be a DelegatingProvider with its delegate already set. Otherwise seek
    // fails with IllegalStateException before touching the player.
    InjectProvider provider = ((DelegatingProvider) contextProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    PlaybackHolder holder = (PlaybackHolder) provider.get();
    PlaybackController5 controller = (PlaybackController5) sessionProvider.get();
    long offset = seekOffsetMs;
    SeekSource seekSource = SeekSource.SEEK_SOURCE_ANDROID_MEDIA_SESSION;
    // A zero delta means there is nothing to seek, and in that case nothing is logged either.
    long seekDelta = SeekOffsets.resolve(holder, offset);
    // Order here: log the control event, notify the logger helper, then fetch the player and seek
    // with the media-session source tag.
    if (seekDelta != 0L) {
      controller.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
      controller.loggerHelper.onSeek();
      ((PlayerController2) controller.playerProvider.get()).seekRelative(seekDelta, seekSource);
    }
  }

  @Override
  public final void attachPlugin(SessionPlugin plugin) {
    // Attaching the same plugin again is a no-op, which keeps the existing subscription.
    if (plugin != this.plugin) {
      this.plugin = plugin;
      // The old plugin is disposed before the new subscription exists, so the two never receive
      // emissions together.
      subscription.dispose();
      PlaybackModeSource playbackModeSource = source;
      MediaSessionPluginChangedFunction mediaSessionPluginChangedFunction = new MediaSessionPluginChangedFunction(plugin);
      bvkf configLoader = playbackModeSource.source.getConfig();
      int bufferSize = Observable2.BUFFER_SIZE;
      bvnd.a(bufferSize, "bufferSize");
      // Wraps the config stream in bwav with the source's scheduler and the checked buffer size.
      // The subscriber below is attached to this wrapper.
      bvkf observedConfig = new bwav(configLoader, playbackModeSource.scheduler, bufferSize);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      Function2 mediaSessionPluginNotifier = new MediaSessionPluginNotifier(mediaSessionPluginChangedFunction);
      ValueConsumer mediaSessionPluginConsumer = new MediaSessionPluginConsumer(mediaSessionPluginNotifier);
      ValueConsumer mediaSessionErrorRethrower = new MediaSessionErrorRethrower();
      Action5 action = bvnb.c;
      // Values go to the plugin consumer, and errors are rethrown by MediaSessionErrorRethrower.
      CallbackObserver subscriber = new CallbackObserver(mediaSessionPluginConsumer, mediaSessionErrorRethrower, action);
      try {
        SubscribeHook subscribeHook = ErrorReporter6.configLoaderSubscribeHook;
        observedConfig.e(subscriber);
        // The subscription is stored only after subscribing returns. If subscribing throws, the
        // field still holds the just-disposed value.
        subscription = subscriber;
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        nullPointerException.initCause(th);
        throw nullPointerException;
      }
    }
  }

  @Override
  public final void reset() {}
}
