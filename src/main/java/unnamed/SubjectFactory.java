/*
 * Provider that returns the bwjb from storageProvider on each get(), throwing NullPointerException
 * when it is null; inputMultiplexProvider must be a bufy, or the cast throws ClassCastException.
 */
package unnamed;

public final class SubjectFactory implements Provider2 {
    private final InjectProvider inputMultiplexProvider;
    private final InjectProvider storageProvider;

    public SubjectFactory(InjectProvider inputMultiplexProvider, InjectProvider storageProvider) {
        this.inputMultiplexProvider = inputMultiplexProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        bufw module = ((bufy) this.inputMultiplexProvider).a;
        bwjb subject = (bwjb) this.storageProvider.get();
        subject.getClass();
        return subject;
    }
}
