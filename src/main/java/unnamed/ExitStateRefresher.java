/*
 * Rebuilds and stores the process state summary whenever a value arrives; the Integer itself is
 * ignored, and the recorder's stateCaptured flag decides whether exit state is included.
 */
package unnamed;

public final class ExitStateRefresher implements ValueConsumer {
    public final ExitInfoRecorder recorder;

    public ExitStateRefresher(ExitInfoRecorder exitInfoRecorder) {
        this.recorder = exitInfoRecorder;
    }

    @Override
    public final void accept(Object value) {
        Integer integer = (Integer) value;
        ExitInfoRecorder exitInfoRecorder = recorder;
        exitInfoRecorder.updateStateSummary(exitInfoRecorder.stateCaptured);
    }
}
