/*
 * View model that lazily creates one screen component for an account and clears it when the view
 * model itself is cleared. On the first call, getOrCreateComponent records the passed
 * activity-retained component as owner. It feeds the held ExtrasHolder and default value into the
 * builder taken from that owner's BuilderProvider2 entry point. Later calls return the same
 * component; if they pass a different owner object, a warning is logged and the existing component
 * is still returned.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class ScreenViewModel extends ViewModel {
    public ScreenComponentHolder screenComponent;
    public final Object lock = new Object();
    /**
     * Set by the constructor and replaced by the argument of each call made while screenComponent
     * is still null; later calls compare against it by reference.
     */
    public volatile Object owner;
    public final ExtrasHolder cleanupHolder;
    private final SharedDefaultValue extras;

    public ScreenViewModel(Object parser, ExtrasHolder holder, SharedDefaultValue defaultValue) {
        this.owner = parser;
        this.cleanupHolder = holder;
        this.extras = defaultValue;
    }

    public final ScreenComponentHolder getOrCreateComponent(Object obj) {
        ScreenComponentHolder cleanup;
        synchronized (this.lock) {
            if (this.screenComponent == null) {
                this.owner = obj;
                BuilderProvider2 builderProvider2 = (BuilderProvider2) EntryPointAccessors.get(obj, BuilderProvider2.class);
                ScreenViewModelBuilder builder = builderProvider2.getBuilder2();
                ExtrasHolder holder = this.cleanupHolder;
                builder.extrasHolder = holder;
                SharedDefaultValue defaultValue = this.extras;
                builder.defaultValue = defaultValue;
                if (builder.extrasHolder == null) {
                    throw new IllegalStateException(String.valueOf(ExtrasHolder.class.getCanonicalName()).concat(" must be set"));
                }
                // A missing builder input throws IllegalStateException and leaves screenComponent
                // null, so the next call tries again.
                if (builder.defaultValue == null) {
                    throw new IllegalStateException(String.valueOf(SharedDefaultValue.class.getCanonicalName()).concat(" must be set"));
                }
                this.screenComponent = new ScreenComponentBuilderImpl();
            } else {
                if (this.owner != obj) {
                    ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                        .j("com/google/apps/tiktok/inject/account/ScreenAccountRetainedComponentManager$ScreenAccountRetainedComponentViewModel", "component", 173, "ScreenAccountRetainedComponentManager.java"))
                        .q("ScreenAccountRetainedComponent already created with a different ActivityAccountRetainedComponent");
                }
            }
            cleanup = this.screenComponent;
        }
        return cleanup;
    }

    @Override
    public final void onCleared() {
        Cleanup cleanup;
        synchronized (this.lock) {
            ScreenComponentHolder screenComponentHolder = this.screenComponent;
            if (screenComponentHolder != null) {
                CleanupProvider cleanupProvider = (CleanupProvider) EntryPointAccessors.get(screenComponentHolder, CleanupProvider.class);
                cleanup = cleanupProvider.getCleanup();
            } else {
                cleanup = null;
            }
        }
        if (cleanup != null) {
            cleanup.clear();
        }
    }
}
