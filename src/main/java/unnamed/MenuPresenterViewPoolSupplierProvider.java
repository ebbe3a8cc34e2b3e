/*
 * Provider that builds a new MenuPresenterViewPoolSupplier on every get. It uses the current
 * activity, a command resolver taken from a delegating provider, and the pool provider, which is
 * passed along without being resolved.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.rendering.ui.MenuPresenterViewPoolSupplier;

public final class MenuPresenterViewPoolSupplierProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider poolProvider;

    public MenuPresenterViewPoolSupplierProvider(InjectProvider activityProvider, InjectProvider resolverProvider, InjectProvider poolProvider) {
        this.activityProvider = activityProvider;
        this.resolverProvider = resolverProvider;
        this.poolProvider = poolProvider;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException when no activity is held, so get must only be called while
        // an activity is available.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProvider) this.activityProvider).holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The resolver provider's delegate must be set before get runs. Otherwise an
        // IllegalStateException is thrown.
        InjectProvider rp = ((DelegatingProvider) this.resolverProvider).delegate;
        if (rp == null) {
            throw new IllegalStateException();
        }
        CommandResolver resolver = (CommandResolver) rp.get();
        MenuPresenterViewPoolSupplier poolSupplier = new MenuPresenterViewPoolSupplier(activity, resolver, this.poolProvider);
        return poolSupplier;
    }
}
