/*
 * Returns the bwjr from bufferProvider on each get(); moduleProvider must be a ModuleReference,
 * whose module field is read first.
 */
package unnamed;

public final class SequencerProvider implements Provider2 {

    private final InjectProvider moduleProvider;
    private final InjectProvider bufferProvider;

    public SequencerProvider(InjectProvider moduleProvider, InjectProvider bufferProvider) {
        this.moduleProvider = moduleProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;
        bwjr service = (bwjr) bufferProvider.get();
        // getClass() throws NullPointerException on null, so null never comes back.
        service.getClass();
        return service;
    }

}
