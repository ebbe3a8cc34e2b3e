/*
 * Injection factory that needs a live activity but gives each new presenter only the registry.
 */
package unnamed;

import android.app.Activity;

public final class UnpluggedSnackbarPresenterFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider eventBusProvider;

    public UnpluggedSnackbarPresenterFactory(InjectProvider activityHolder, InjectProvider eventBusHolder) {
        this.activityProvider = activityHolder;
        this.eventBusProvider = eventBusHolder;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Throws IllegalStateException when the activity holder is empty; the activity itself is
        // never passed on.
        if ((Activity) ((OptionalHolder2) ((ActivityHolderProvider) activityProvider)
                .holder).value == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // A new presenter is built on each get().
        return new UnpluggedSnackbarPresenter((ComponentRegistry) eventBusProvider.get());
    }
}
