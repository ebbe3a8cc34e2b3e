/*
 * Keeps the latest spoiler mode state taken from commands and applies it once the watch page has
 * loaded. createActions takes the watch-next stream and passes it through ResponseValueExtractor,
 * VideoStateSetter and VideoLoadedPredicate. At the end of that chain it subscribes
 * VideoStateChangeConsumer, which applies any stored state. handleWith stores the state from a
 * command and applies it at once if videoState already shows the video loaded.
 * SpoilerModeStateConsumer empties the stored state after applying it, so each stored value is
 * applied at most once.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Map;

public final class SpoilerModeController implements CommandHandler , ActionSource {
  public final PlayerErrorPresenter menuItemView;
  public final ComponentRegistry eventBus;
  /**
   * The latest state from handleWith that has not yet been applied; it is emptied each time
   * SpoilerModeStateConsumer runs.
   */
  public Optional spoilerModeState = Optional.empty();
  /**
   * Written by VideoStateSetter from the stream; it starts as NEW, so handleWith keeps the state
   * stored until a load is seen.
   */
  public VideoState videoState = VideoState.NEW;
  
  public SpoilerModeController(PlayerErrorPresenter menuItemView, ComponentRegistry bus) {
    this.menuItemView = menuItemView;
    this.eventBus = bus;
  }

  @Override
  public final int getPriority() {
    return 1000;
  }

  @Override
  public final ImmutableList createActions(PlayerStateStreams streams) {
    // The chain starts from the response store's watch-next stream.
    StreamSource source = streams.responseStore.watchNextStream();
    ResponseValueExtractor extractor = new ResponseValueExtractor();
    FlatMapFlowable mapped = new FlatMapFlowable(source, extractor);
    Scheduler3 assemblyHook = ErrorReporter6.ASSEMBLY_HOOK;
    VideoStateSetter setter = new VideoStateSetter(this);
    ValueConsumer emptyConsumer = bvnb.d;
    Action5 emptyAction = bvnb.c;
    ObservableCombiner combiner = new ObservableCombiner(
        mapped, setter, emptyConsumer, emptyAction, emptyAction);
    Scheduler3 assemblyHook2 = ErrorReporter6.ASSEMBLY_HOOK;
    VideoLoadedPredicate predicate = new VideoLoadedPredicate();
    StreamSource buffer = new SequenceBuffer(combiner, 
      predicate);
    Scheduler3 assemblyHook3 = ErrorReporter6.ASSEMBLY_HOOK;
    VideoStateChangeConsumer consumer = new VideoStateChangeConsumer(this);
    ValueConsumer errorConsumer = bvnb.e;
    CallbackObserver observer = 
        new CallbackObserver(consumer, 
            errorConsumer, emptyAction);
    try {
          Scheduler3 hook = ErrorReporter6.OBSERVABLE_HOOK;
          buffer.subscribe( observer);
        }
        catch (NullPointerException npe) {
          throw npe;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          
          NullPointerException npe = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
          npe.initCause(t);
          throw npe;
        }
    // The returned list holds one element: the subscribed observer.
    Object[] elements = new Object[1];
    int i = 0;
    elements[0] = observer;
    // Rejects null elements before wrapping them.
    for (; i <= 0; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    // Wraps the one-element array directly, with size 1.
    ImmutableList subscription = new RegularImmutableList(elements, 1);
    
    return subscription;
    
  }
  
  
    @Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map map) {
    // Commands without the marker extension leave the stored state unchanged.
    if (command.hasExtension(Marker7.markerExtension)) {
      Marker7 data = (Marker7) command.getExtension(Marker7.markerExtension);
      spoilerModeState = Optional.of(data);
      // If the video is already loaded, the state is applied now; otherwise it stays stored for
      // VideoStateChangeConsumer to apply.
      if (videoState == VideoState.VIDEO_WATCH_LOADED) {
        (new SpoilerModeStateConsumer(this)).accept(data);
      }
    }
  }
}
