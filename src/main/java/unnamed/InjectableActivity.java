/*
 * Base activity that lazily builds a per-activity component holder and exposes that holder's value
 * for injection. A context-available listener registered in the constructor performs the one-time
 * injection. onCreate initializes the holder, and onDestroy clears the owners of its two scoped
 * references. The default ViewModel factory is wrapped in a HiltViewModelFactory built from the
 * activity's entry point.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

public abstract class InjectableActivity extends AppCompatActivity implements ComponentHost2 {

    /**
     * Created on the first getNext call using double-checked locking; volatile so other threads
     * see a fully built holder.
     */
    private volatile ActivityComponentHolder componentManager;

    private final Object componentLock = new Object();
    /**
     * Set by PairWithTvContextListener so that injection runs at most once, even if the context
     * becomes available again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new PairWithTvContextListener(this));
    }

    @Override
    public final Object getValue() {
        return this.getNext().getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityFactoryEntryPoint bloopity = (ActivityFactoryEntryPoint) EntryPointAccessors.get(this, ActivityFactoryEntryPoint.class);
        ViewModelFactorySource _viewModelComponent = bloopity.getFactorySource();
        Map stringMapProvider = _viewModelComponent.viewModelKeys;

        // requireNonNull makes a missing base factory fail here rather than inside the wrapping
        // factory.
        return new HiltViewModelFactory(stringMapProvider, Objects.requireNonNull(defaultFactory), _viewModelComponent.componentBuilder);
    }

    @Override
    public final ActivityComponentHolder getNext() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                // The second check inside the lock stops two threads from each creating a holder.
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this, new ActivityComponentCreator(this), new ActivityScopedHolder(this, this), new RetainedScopedHolder(this, new ActivitySource(this)));
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, by which point ComponentActivity has already dispatched
        // the context-available listeners, so injection has happened.
        getNext().initialize();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Drop the holders' references so the destroyed activity is not kept.
        ActivityComponentHolder holder = this.getNext();
        ScopedReference activityHolder = holder.activityHolder;
        // Either holder may be absent, so each is checked before its owner is cleared.
        if (activityHolder != null) {
            activityHolder.owner = null;
        }
        ScopedReference retainedHolder = holder.retainedHolder;
        if (retainedHolder != null) {
            retainedHolder.owner = null;
        }
    }
}
