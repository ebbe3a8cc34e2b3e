package unnamed;

public final class CoroutineContextProvider implements bugp {

    private final bugu pairProvider;
    private final bugu contextProvider;

    public CoroutineContextProvider(bugu pairProvider, bugu contextProvider) {
        this.pairProvider = pairProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // pairProvider must actually be a FlagProviderPair, because its flags are read directly
        // rather than through get().
        FlagProviderPair pair = (FlagProviderPair) this.pairProvider;
        bacn mainFlag = (bacn) ((bugq) pair.flagsProvider).b;
        bacn dispatcherFlag = (bacn) ((bugq) pair.legacyFlagProvider).b;
        // A new factory is built on every call to get().
        MainDispatcherFactory factory = new MainDispatcherFactory(mainFlag, dispatcherFlag);

        bbig scheduledExecutorService = (bbig) this.contextProvider.get();
        scheduledExecutorService.getClass();
        bwoi context = factory.createDispatcher(scheduledExecutorService);
        // Serves as a null check on the created context.
        context.getClass();
        return context;
    }

}
