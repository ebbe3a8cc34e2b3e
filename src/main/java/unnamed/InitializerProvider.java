package unnamed;

public final class InitializerProvider implements bugp {

    /**
     * The app provider is later passed as the task's listener source, so it must be a bugw whose
     * get() returns a Set of ShutdownListener.
     */
    public InitializerProvider(bugu app, bugu stateSource, bugu optionalholder2) {
        this.applicationProvider = app;
        this.stateProvider = stateSource;
        this.enabledFlagProvider = optionalholder2;
    }

    @Override
    public final Object get() {
        aapw stateInstance = (aapw) stateProvider;
        aapv state = stateInstance.get();
        bacn enabledFlag = (bacn) ((bugq) enabledFlagProvider).b;
        PrimesInitializationTask out = new PrimesInitializationTask(enabledFlag, applicationProvider, state);
        return out;
    }

    private final bugu applicationProvider;
    private final bugu stateProvider;
    private final bugu enabledFlagProvider;
}
