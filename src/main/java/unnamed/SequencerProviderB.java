package unnamed;

public final class SequencerProviderB implements Provider2 {
    private final InstanceProvider moduleProvider;
    private final InstanceProvider bufferProvider;

    public SequencerProviderB(InstanceProvider moduleProvider, InstanceProvider bufferProvider) {
        this.moduleProvider = moduleProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;
        DefaultBuffer buffer = (DefaultBuffer) bufferProvider.get();
        // getClass() throws NullPointerException if the provider returned null, so get() never
        // returns null.
        buffer.getClass();
        return buffer;
    }
}
