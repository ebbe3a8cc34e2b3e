package unnamed;

public final class NewSubjectFactory implements bugp {
    @Override
    public final Object get() {
        return new bwjd();
    }
}
