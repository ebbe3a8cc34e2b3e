package unnamed;

public final class LatestPolicyProvider implements InstanceFactory {
    private final InstanceProvider dispatcherProvider;

    public LatestPolicyProvider(InstanceProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Makes a new binding on every call.
        return new LatestPolicyBinding((EventDispatcher)this.dispatcherProvider.get());
    }
}
