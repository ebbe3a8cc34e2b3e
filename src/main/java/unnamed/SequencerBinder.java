/*
 * Registers itself with its SequencerListener on construction. On each TripleFlagState event it
 * asks StepSupport whether PREVIOUS and NEXT steps are supported and tells the listener only about
 * changes.
 */
package unnamed;

public final class SequencerBinder implements SessionBinder {
protected boolean hasNext;
private final SequencerListener sequencerListener;
private final StepSupport listener;
private boolean hasPrevious;

public SequencerBinder(final StepSupport listener, final SequencerListener sequencerListener) {
this.listener = listener;
this.sequencerListener = sequencerListener;
sequencerListener.bind(this);
}

@Override
public final Disposable[] bind(final PlaybackComponent bindingTarget) {
throw null;
}

@Subscribe
public void handleSequencerHasPreviousNextEvent(final TripleFlagState tripleFlagState) {
// Both flags start false, so the first event reports only supported steps; repeated identical
// answers produce no callbacks.
final boolean value = this.listener.supports(StepType.PREVIOUS);
if (this.hasPrevious != value) {
this.hasPrevious = value;
this.sequencerListener.onPreviousAvailable(this.hasPrevious);
}
final boolean value2 = this.listener.supports(StepType.NEXT);
if (this.hasNext != value2) {
this.hasNext = value2;
this.sequencerListener.onNextAvailable(this.hasNext);
}
}
}
