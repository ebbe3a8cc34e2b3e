/*
 * Walks a list of pending hints one at a time and shows each through a TooltipStepPresenter.
 * showNextHint skips each entry for which TooltipHintUtil.shouldShowHint returns true, and
 * otherwise subscribes a HintStateConsumer to the presenter's result. That consumer advances index
 * and calls showNextHint again, so hints, index and subscription are state shared by the two
 * classes. hints must be set before showNextHint runs.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class HintSequencer {
  private final ClientSettingsStore hintStore;
  private final TooltipStepPresenter presenter;
  public final ObserverEntry entry;
  public List hints;
  public int index;
  public Disposable subscription;

  public HintSequencer(
      TooltipStepPresenter tooltipStepPresenter,
      ObserverEntry observerEntry,
      ClientSettingsStore clientSettingsStore) {
    this.presenter = tooltipStepPresenter;
    this.entry = observerEntry;
    this.hintStore = clientSettingsStore;
  }

  public final void showNextHint() {
    PendingHint pendingHint;
    // Past the end of the list nothing is shown or signalled; for example, index 3 with 3 hints
    // returns at once.
    if (index < hints.size()) {
      pendingHint = (PendingHint) hints.get(index);
      if (TooltipHintUtil.shouldShowHint(pendingHint.getHintRenderer(), hintStore)) {
        index++;
        // Each skipped hint adds one recursive call, e.g. with index 0 and the first two skipped,
        // the hint at index 2 is shown.
        showNextHint();
        return;
      } else if (pendingHint != null) {
          // index is not advanced here; HintStateConsumer does that when the result arrives.
          Maybe result = presenter.showHint(pendingHint.getHintRenderer(), 2, pendingHint.getAnchorView(), true, true);
          HintStateConsumer consumer = new HintStateConsumer(this);
          Consumer onError = Functions.ON_ERROR_MISSING;
          Action onComplete = Functions.EMPTY_ACTION;
          MaybeCallbackObserver observer = new MaybeCallbackObserver(consumer, onError, onComplete);
          try {
            result.subscribe(observer);
            // Kept so HintStateConsumer can dispose it when the sequence stops.
            subscription = observer;
            return;
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e.initCause(t);
            throw e;
          }
        }
        return;
    }
    return;
  }
}
