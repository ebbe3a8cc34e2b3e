/*
 * Keeps the public seekEnabled flag in step with two reactive sources: the enabled value of each
 * emitted settings object, and the player-controls flag found in chip bar renderers at the
 * watch-loaded stage. The constructor builds the whole chain, subscribes to it at once and keeps
 * the subscriber in a DisposableBag. Values reach seekEnabled only as a side effect through
 * SeekEnabledConsumer, because the final observer ignores items. When the activity component has
 * no stage-event stream, the chip bar source is an empty stream and only settings drive the flag.
 * A further stream gates chip bar flags on a settings presence bit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SeekStateController {
  private final bwjx subscriptions;
  /**
   * Emits a chip bar flag only while the latest settings value has the 4 mask bit set; empty
   * Optionals are filtered out before unwrapping.
   */
  private final Observable2 seekEventStream;
  private final Observable2 stateStream;
  /**
   * Holds the constructor's subscriber so that disposing the bag ends the subscription.
   */
  private final DisposableBag disposables;
  /**
   * Written from the merged state stream; whichever source emitted last, settings or chip bar,
   * decides the value.
   */
  public boolean seekEnabled;

  public SeekStateController(SettingsStore settingsStore, ActivityComponent activityComponent) {
    subscriptions = new bwjx();
    disposables = new DisposableBag(0);
    Observable2 params = settingsStore.observeSettings();
    Scheduler3 identity = CommonCallbacks.IDENTITY;
    MappedObservable2 rx = new MappedObservable2(params, identity);
    Scheduler3 hook = ErrorReporter6.assemblyHook;
    AppComponent appComponent = (AppComponent) activityComponent;
    Observable2 seekEnabledStream;
    // A null provider result swaps in an empty source, so the chip bar leg emits nothing.
    if ((Observable2) appComponent.stageEventsProvider.get() == null) {
      seekEnabledStream = VideoSizeChangeListener.EMPTY;
      Scheduler3 emptyHook = ErrorReporter6.assemblyHook;
    } else {
      Observable2 stageEvents = (Observable2) appComponent.stageEventsProvider.get();
      // Stage events become Optional booleans, empties are dropped and the rest unwrapped, so only
      // watch-loaded stages with a player-controls extension emit.
      ChipBarSeekMapper chipBarMapper = new ChipBarSeekMapper();
      FlatMapFlowable mappedStages = new FlatMapFlowable(stageEvents, chipBarMapper);
      Scheduler3 mapHook = ErrorReporter6.assemblyHook;
      MappedObservable2 distinctStages = new MappedObservable2(mappedStages, identity);
      Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
      OptionalPresenceTest presenceTest = new OptionalPresenceTest();
      SequenceBuffer presenceFiltered = new SequenceBuffer(distinctStages, presenceTest);
      Scheduler3 filterHook = ErrorReporter6.assemblyHook;
      OptionalBooleanUnwrapper optionalUnwrap = new OptionalBooleanUnwrapper();
      FlatMapFlowable booleanUnwrapped = new FlatMapFlowable(presenceFiltered, optionalUnwrap);
      Scheduler3 unwrapHook = ErrorReporter6.assemblyHook;
      seekEnabledStream = booleanUnwrapped;
    }

    // Turns each settings value into whether the 4 mask bit of its presenceBits is set.
    FlagBitMapper playbackSpeedMapper = new FlagBitMapper();
    FlatMapFlowable playbackSpeedFlow = new FlatMapFlowable(rx, playbackSpeedMapper);
    Scheduler3 hook1 = ErrorReporter6.assemblyHook;
    MappedObservable2 flagBitMapped = new MappedObservable2(playbackSpeedFlow, identity);
    Scheduler3 hook2 = ErrorReporter6.assemblyHook;
    BooleanOptionalCombiner booleanCombiner = new BooleanOptionalCombiner();
    // Each chip bar flag is paired with the latest settings flag, and BooleanOptionalCombiner
    // keeps the chip bar value only when that flag is true. Example: the chip bar emits false
    // while the latest settings had mask 4 set, which gives Optional.of(false); that passes the
    // filter below and unwraps to false. With mask 4 unset, the result is empty and dropped.
    WithLatestFlowable combinedSeekStream = new WithLatestFlowable(seekEnabledStream, booleanCombiner, flagBitMapped);
    Scheduler3 hook3 = ErrorReporter6.assemblyHook;
    OptionalPresenceTest presenceTest2 = new OptionalPresenceTest();
    SequenceBuffer seekEventFiltered = new SequenceBuffer(combinedSeekStream, presenceTest2);
    Scheduler3 hook4 = ErrorReporter6.assemblyHook;
    OptionalBooleanUnwrapper unwrapOptional = new OptionalBooleanUnwrapper();
    FlatMapFlowable seekEventUnwrapped = new FlatMapFlowable(seekEventFiltered, unwrapOptional);
    Scheduler3 hook5 = ErrorReporter6.assemblyHook;
    seekEventStream = seekEventUnwrapped;
    StreamSource[] localSources = {subscriptions, seekEventStream};
    Observable2 merged = new ObservableConcat(localSources);
    Scheduler3 hook6 = ErrorReporter6.assemblyHook;
    merged.concatMapWith(identity, 2, Observable2.BUFFER_SIZE);
    ValueExtractor2 speedExtractor = new ValueExtractor2();
    FlatMapFlowable speedValueFlow = new FlatMapFlowable(rx, speedExtractor);
    Scheduler3 hook7 = ErrorReporter6.assemblyHook;
    // Merges subscriptions, the settings enabled values and the chip bar flags, so seekEnabled
    // follows whichever of them emitted last.
    Observable2 observable = Observable2.merge(subscriptions, speedValueFlow, seekEnabledStream);
    MappedObservable2 rxSubjectState = new MappedObservable2(observable, identity);
    Scheduler3 hook8 = ErrorReporter6.assemblyHook;
    SeekEnabledConsumer seekEnabledConsumer = new SeekEnabledConsumer(this);
    ValueConsumer emptyConsumer = CommonCallbacks.EMPTY_CONSUMER;
    Action5 emptyAction = CommonCallbacks.EMPTY_ACTION;
    // Side-effect stage: SeekEnabledConsumer receives each merged boolean and writes seekEnabled,
    // while the remaining callbacks do nothing.
    ObservableCombiner doOnStateObservable = new ObservableCombiner(
            rxSubjectState, seekEnabledConsumer, emptyConsumer, emptyAction, emptyAction
    );
    Scheduler3 hook9 = ErrorReporter6.assemblyHook;
    int bufferSize = ConcatOperator.BUFFER_SIZE;
    // The same AtomicReference is handed to both objects built next, so they share one slot.
    AtomicReference atomicReference = new AtomicReference<>();
    ReferenceSource upstreamSupplier = new ReferenceSource(atomicReference);
    ConcatOperator concatObservable = new ConcatOperator(upstreamSupplier, doOnStateObservable, atomicReference);
    Scheduler3 connectableHook = ErrorReporter6.connectableAssemblyHook;
    MapOperator mapped = new MapOperator(concatObservable);
    Scheduler3 hook10 = ErrorReporter6.assemblyHook;
    stateStream = mapped;
    ValueConsumer errorConsumer = CommonCallbacks.ERROR_CONSUMER;
    bwhv lambdaObserver = new bwhv(
            emptyConsumer, errorConsumer, emptyAction
    );
    // Subscribing inside the constructor starts the chain, so seekEnabled can change from the
    // moment the controller exists.
    try {
      SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
      stateStream.subscribe(lambdaObserver);
    } catch (NullPointerException npeCause) {
      throw npeCause;
    } catch (Throwable cause) {
      // Other throwables first go through throwIfFatal, are then reported to ErrorReporter6, and
      // are rethrown wrapped in a NullPointerException whose cause is the original.
      Exceptions.throwIfFatal(cause);
      ErrorReporter6.onError(cause);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(cause);
      throw npe;
    }
    // Reached only after a successful subscribe.
    disposables.add(lambdaObserver);
  }
}
