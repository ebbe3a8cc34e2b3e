/*
 * Reacts to each TooltipResult for HintSequencer's current hint by ordinal. Ordinal 1 advances
 * index and sets the entry's observable to true once past the end. Ordinal 3 calls showNextHint
 * again at the same index while it is in range, else disposes the stored subscription. Ordinal 4
 * at or past the end sets the observable to true, and other cases do nothing.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class HintStateConsumer implements Consumer {
  public final HintSequencer sequencer;

  public HintStateConsumer(HintSequencer sequencer) {
    this.sequencer = sequencer;
  }

  @Override
  public final void accept(Object o) {
    TooltipResult tooltipResult = (TooltipResult) o;
    int ordinal = tooltipResult.ordinal();
    HintSequencer sequencer = this.sequencer;
    if (ordinal != 1) {
      if (ordinal == 3) {
        if (sequencer.index < sequencer.hints.size()) {
          sequencer.showNextHint();
          return;
        }
        Optional optional = Optional.ofNullable(sequencer.subscription);
        if (true == optional.isPresent()) {
          ((Disposable) optional.get()).dispose();
          return;
        }
        return;
      } else if (ordinal != 4 || sequencer.index < sequencer.hints.size()) {
        return;
      } else {
        sequencer.entry.observable.setValue(true);
        return;
      }
    }
    sequencer.index++;
    if (sequencer.index >= sequencer.hints.size()) {
      sequencer.entry.observable.setValue(true);
    }
  }
}
