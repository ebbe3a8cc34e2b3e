/*
 * Holds one stage event and, when applied to each listener, passes that event to its
 * onStageChanged.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes one sequencer stage event to each playback sequence listener's onStageChanged.
 */
public final class StageDispatchConsumer implements Consumer {
  public final SequencerStageEvent event;

  public StageDispatchConsumer(SequencerStageEvent event) {
    this.event = event;
  }

  /**
   * A value that is not a PlaybackSequenceListener makes the cast throw ClassCastException.
   */
  @Override
  public final void accept(Object obj) {
    ((PlaybackSequenceListener) obj).onStageChanged(this.event);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
