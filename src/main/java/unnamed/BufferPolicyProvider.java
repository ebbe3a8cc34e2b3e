package unnamed;

public final class BufferPolicyProvider implements InstanceFactory {
    private final InstanceProvider dispatcherProvider;

    public BufferPolicyProvider(InstanceProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Makes a new binding on every call.
        return new BufferPolicyBinding((EventDispatcher)this.dispatcherProvider.get());
    }
}
