/*
 * Supplies the activity's LoopManager: it reads the activity held by the wrapped component and
 * asks that activity's entry-point component for it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopedProvider3 implements Provider2 {
    private final InjectProvider provider;

    public ActivityScopedProvider3(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Activity value = (Activity) ((ActivityHolder2) ((ComponentHolder6) this.provider).component).instance;
        // Any use before an activity is present fails with IllegalStateException instead of
        // returning null.
        if (value != null) {
            LoopManager loopManager = ((ActivityComponent) EntryPointAccessors.get(value, ActivityComponent.class)).loopManager();
            // Null check on the provided binding.
            loopManager.getClass();
            return loopManager;
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
