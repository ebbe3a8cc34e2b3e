/*
 * Provider whose get returns the Lifecycle of the object its holder supplies. That object must be
 * a LifecycleOwner, or the cast throws.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleProvider implements Provider2 {
    public final InjectProvider holder;

    public LifecycleProvider(final InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        final Lifecycle lifecycle = ((LifecycleOwner)this.holder.get()).getLifecycle();
        return lifecycle;
    }
}
