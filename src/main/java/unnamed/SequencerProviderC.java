/*
 * Returns the bwjr from sequencerSourceProvider on each get(); moduleProvider must be a
 * ModuleReference, whose module field is read before the source is asked.
 */
package unnamed;

public final class SequencerProviderC implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider sequencerSourceProvider;

    public SequencerProviderC(InjectProvider moduleProvider, InjectProvider sequencerSourceProvider) {
        this.moduleProvider = moduleProvider;
        this.sequencerSourceProvider = sequencerSourceProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;
        bwjr buffer = (bwjr) sequencerSourceProvider.get();
        // getClass() throws NullPointerException on null, so null never comes back.
        buffer.getClass();
        return buffer;
    }
}
