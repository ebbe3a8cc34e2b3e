/*
 * Supplies a new DynamicTimerRecorder, bound to the StartupController from the wrapped provider,
 * on every get() call.
 */
package unnamed;

public final class DynamicTimerRecorderProvider implements InjectProvider {
    public final InjectProvider provider;

    public DynamicTimerRecorderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        StartupController startupController = (StartupController) this.provider.get();
        return new DynamicTimerRecorder(startupController);
    }
}
