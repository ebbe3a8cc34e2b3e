package unnamed;

/**
 * A value channel over a subject that keeps its latest value: each pushed value is emitted by the
 * subject and becomes its current value.
 */
public final class StateFlowWrapper implements ValueChannel {
    public final bwjr subject;

    public StateFlowWrapper(bwjr subject) {
        this.subject = subject;
    }

    @Override
    public final void push(Object value) {
        this.subject.b(value);
    }
}
