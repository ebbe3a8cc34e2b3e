/*
 * Returns the bwjr from bufferProvider on each get(); moduleProvider must be a ModuleReference,
 * whose module field is read first.
 */
package unnamed;

public final class SequencerProviderB implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider bufferProvider;

    public SequencerProviderB(InjectProvider moduleProvider, InjectProvider bufferProvider) {
        this.moduleProvider = moduleProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;
        bwjr buffer = (bwjr) bufferProvider.get();
        // getClass() throws NullPointerException on null, so null never comes back.
        buffer.getClass();
        return buffer;
    }
}
