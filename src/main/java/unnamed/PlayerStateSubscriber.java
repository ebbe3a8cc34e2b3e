/*
 * On each video change, subscribes to that video's event stream so that PlaybackLoadedConsumer,
 * named "DRCC", sees its stage events. Errors from the stream go to ErrorLogger3, which drops
 * them.
 */
package unnamed;

/**
 * A subscriber for player state events.
 */
public final class PlayerStateSubscriber
    implements ValueConsumer {

  public final DrccState state;

  public PlayerStateSubscriber(DrccState state) {
    this.state = state;
  }

  @Override
  public void accept(Object event) {
    SingleVideoChangedEvent videoEvent = (SingleVideoChangedEvent) event;
    Observable2 videoEvents = videoEvent.video.events();
    // Every incoming event builds its own observer chain, so a separate subscription is made per
    // video.
    ObservableFromSource observable = new ObservableFromSource(videoEvents);
    Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;

    PlaybackLoadedConsumer onLoaded = new PlaybackLoadedConsumer(state);
    NamedConsumer onNext = new NamedConsumer(onLoaded, "DRCC");
    ErrorLogger3 onError = new ErrorLogger3();
    Action5 onComplete = bvnb.c;
    CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
    try {
      SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
      WrappingObserver wrappedObserver = new WrappingObserver(observer);
      // The observer is wrapped before it is handed directly to the source.
      observable.source.subscribe(wrappedObserver);
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException wrapped =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      wrapped.initCause(e);
      throw wrapped;
    }
  }
}
