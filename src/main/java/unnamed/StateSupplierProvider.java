package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class StateSupplierProvider implements Provider2 {
    private final InjectProvider stateSupplierProvider;
    private final InjectProvider holderFactoryProvider;

    public StateSupplierProvider(InjectProvider stateSupplierProvider, InjectProvider holderFactoryProvider) {
        this.stateSupplierProvider = stateSupplierProvider;
        this.holderFactoryProvider = holderFactoryProvider;
    }

    /**
     * Builds a new supplier per call. The holder factory must be a LifecycleFromHolderFactory
     * whose owner is a LifecycleOwner, or the casts throw. A null lifecycle throws at getClass.
     */
    public final Object get() {
        LifecycleFromHolderFactory factory = (LifecycleFromHolderFactory) this.holderFactoryProvider;
        LifecycleProvider provider = (LifecycleProvider) factory.provider;
        Object owner = provider.holder.get();
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();

        lifecycle.getClass();
        LifecycleBinder binder = new LifecycleBinder(lifecycle);
        return new StateSupplierImpl(this.stateSupplierProvider, binder);
    }
}
