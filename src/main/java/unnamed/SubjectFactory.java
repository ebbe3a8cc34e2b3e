package unnamed;

public final class SubjectFactory implements bugp {
    private final bugu inputMultiplexProvider;
    private final bugu storageProvider;

    public SubjectFactory(bugu inputMultiplexProvider, bugu storageProvider) {
        this.inputMultiplexProvider = inputMultiplexProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        bufw module = ((bufy) this.inputMultiplexProvider).a;
        bwjb subject = (bwjb) this.storageProvider.get();
        // A null subject from the storage provider throws NullPointerException here instead of
        // being returned.
        subject.getClass();
        return subject;
    }
}
