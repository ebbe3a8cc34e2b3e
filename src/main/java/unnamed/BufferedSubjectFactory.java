package unnamed;

public final class BufferedSubjectFactory implements Provider2 {
    private final InjectProvider subjectProvider;

    public BufferedSubjectFactory(InjectProvider subjectProvider) {
        this.subjectProvider = subjectProvider;
    }

    @Override
    public final Object get() {
        bwjb subject = (bwjb) this.subjectProvider.get();
        int capacity = Observable2.BUFFER_SIZE;
        // Each call wraps the provided subject with capacity Observable2.BUFFER_SIZE, after passing that capacity
        // to bvnd.a.
        bvnd.a(capacity, "capacity");
        BufferedStream stream = new BufferedStream(subject, capacity);
        Scheduler3 hook = ErrorReporter6.j;
        return stream;
    }
}
