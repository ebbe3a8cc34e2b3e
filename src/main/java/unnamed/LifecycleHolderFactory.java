/*
 * On each get, resolves a Lifecycle through the injected provider chain and returns a new
 * LifecycleHolder. The provider must unwrap to a LifecycleFromHolderFactory whose holder supplies
 * a LifecycleOwner, or a cast fails.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolderFactory implements Provider2 {
    private final InjectProvider provider;

    public LifecycleHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Lifecycle lifecycle2 = ((LifecycleOwner)((LifecycleProvider)((LifecycleFromHolderFactory)provider).provider).holder.get()).getLifecycle();
        // Throws NullPointerException when the owner reports no lifecycle, before the binder is
        // built.
        lifecycle2.getClass();
        Lifecycle lifecycle = lifecycle2;
        LifecycleBinder binder = new LifecycleBinder(lifecycle);
        LifecycleHolder holder = new LifecycleHolder();
        return holder;
    }
}
