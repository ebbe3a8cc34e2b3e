/*
 * Each get takes a SubjectStream from the injected provider and returns a new BufferedStream over
 * it, with capacity Observable2.BUFFER_SIZE first passed to bvnd.a under the label "capacity".
 */
package unnamed;

public final class BufferedSubjectProvider implements Provider2 {
    private final InjectProvider bufferProvider;

    public BufferedSubjectProvider(InjectProvider provider) {
        this.bufferProvider = provider;
    }

    @Override
    public final Object get() {
        SubjectStream subject = (SubjectStream) this.bufferProvider.get();
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "capacity");
        Object u = new BufferedStream(subject, i);
        Scheduler3 hook = ErrorReporter6.scheduler;
        return u;
    }
}
