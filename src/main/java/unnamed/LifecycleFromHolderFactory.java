/*
 * Provider that builds a new LifecycleBinder on each get, taking the Lifecycle from the
 * LifecycleOwner in the wrapped LifecycleProvider's holder. The cast fails for any other kind of
 * provider.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleFromHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public LifecycleFromHolderFactory(final InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Lifecycle lifecycle = ((LifecycleOwner)((LifecycleProvider)this.provider).holder.get()).getLifecycle();
        return new LifecycleBinder(lifecycle);
    }
}
