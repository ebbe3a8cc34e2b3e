/*
 * Tracks the current playback type and exposes it both as a synchronous value and as a stream.
 * createActions subscribes two consumers that write the mode. Sequencer stage events reset or set
 * it, and timing snapshots classify live or on-demand content while it is unknown. It returns both
 * subscriptions so the caller can own and dispose them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Holds the current PlaybackType and publishes every assignment on stateSubject.
 */
public final class PlaybackModeTracker implements PlayerSource, ActionSource {
  /**
   * Subject that receives every mode assignment made by the two consumers.
   */
  public final bwkf stateSubject = new bwjr();
  /**
   * Mutable and public: both consumers write it directly before publishing.
   */
  public PlaybackType currentMode = PlaybackType.UNKNOWN;
  public final TimeSource clock;

  public PlaybackModeTracker(TimeSource clock) {
    this.clock = clock;
  }

  @Override
  public final PlaybackType getSession() {
    return currentMode;
  }

  @Override
  public final bvkf getConfig() {
    // Each call builds a new stream over stateSubject, using bvnd.a as the second argument.
    bvza distinctStream = new bvza(stateSubject, bvnd.a);
    Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
    return distinctStream;
  }

  @Override
  public final int getPriority() {
    // Fixed priority of 1 for this source.
    return 1;
  }

  @Override
  public final ImmutableList createActions(PlayerStateStreams streams) {
    // Stage events drive resets and loads through PlaybackStateConsumer7. Errors on this stream
    // are rethrown by StateErrorRethrower.
    Observable2 stageEvents = streams.responseStore.sequencerStageEvents();
    ValueConsumer callback = new PlaybackStateConsumer7(this);
    ValueConsumer callback2 = new StateErrorRethrower();
    Action5 action = bvnb.c;
    bwhv callbackObserver = new bwhv(callback, callback2, action);
    try {
      SubscribeHook subscribeHook = ErrorReporter6.observable2SubscribeHook;
      stageEvents.subscribe(callbackObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      ErrorReporter6.onError(th);
      NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      nullPointerException.initCause(th);
      throw nullPointerException;
    }
    // Timing snapshots feed LiveStateConsumer, which acts only while the mode is unknown.
    Observable2 timingSnapshots = streams.responseStore.timeline().timingSnapshots;
    ValueConsumer callback3 = new LiveStateConsumer(this);
    ValueConsumer callback4 = new StateErrorRethrower();
    bwhv callbackObserver2 = new bwhv(callback3, callback4, action);
    try {
      SubscribeHook subscribeHook2 = ErrorReporter6.observable2SubscribeHook;
      timingSnapshots.subscribe(callbackObserver2);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable th2) {
      Exceptions.throwIfFatal(th2);
      ErrorReporter6.onError(th2);
      NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      nullPointerException2.initCause(th2);
      throw nullPointerException2;
    }
    // Both observers are checked for null by index before copying into the list. A null at index 1
    // would fail with a message built from that index.
    Object[] objArr = new Object[]{callbackObserver, callbackObserver2};
    for (int i = 0; i < 2; i++) {
      if (objArr[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    // The returned list owns both subscriptions, and nothing else keeps a reference to them.
    return ImmutableList.copyOf(objArr);
  }
}
