package unnamed;

public final class BufferedSubjectFactory implements bugp {
    private final bugu subjectProvider;

    public BufferedSubjectFactory(bugu subjectProvider) {
        this.subjectProvider = subjectProvider;
    }

    @Override
    public final Object get() {
        bwjb subject = (bwjb) this.subjectProvider.get();
        int capacity = bvjw.a;
        // Each call wraps the provided subject with capacity bvjw.a, after passing that capacity
        // to bvnd.a.
        bvnd.a(capacity, "capacity");
        bvsu stream = new bvsu(subject, capacity);
        bvma hook = bwiy.j;
        return stream;
    }
}
