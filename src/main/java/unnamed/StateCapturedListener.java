/*
 * On any context value, marks the recorder's state as captured and rebuilds the summary with exit
 * state; the flag stays set, so later refreshes keep including it.
 */
package unnamed;

public final class StateCapturedListener implements ValueConsumer {
    public final ExitInfoRecorder recorder;

    public StateCapturedListener(ExitInfoRecorder exitInfoRecorder) {
        this.recorder = exitInfoRecorder;
    }

    @Override
    public final void accept(Object value) {
        ContextType contextType = (ContextType) value;
        ExitInfoRecorder exitInfoRecorder = recorder;
        exitInfoRecorder.stateCaptured = true;
        exitInfoRecorder.updateStateSummary(true);
    }
}
