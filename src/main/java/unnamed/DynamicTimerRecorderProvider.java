package unnamed;

public final class DynamicTimerRecorderProvider implements InjectProvider {
    public final ComponentSource provider;

    public DynamicTimerRecorderProvider(ComponentSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The controller is resolved on every call and a new recorder is returned each time.
        StartupController startupController = (StartupController) this.provider.get();
        return new DynamicTimerRecorder(startupController);
    }
}
