package unnamed;

/**
 * A value channel over a subject: each pushed value is handed to the subject's b.
 */
public final class StateFlowWrapper implements ValueChannel {
    public final bwkf subject;

    public StateFlowWrapper(bwkf subject) {
        this.subject = subject;
    }

    @Override
    public final void push(Object value) {
        this.subject.b(value);
    }
}
