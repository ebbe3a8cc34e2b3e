/*
 * Base activity that lazily builds its ActivityComponents holder and ties injection and view-model
 * creation to it. The constructor registers ContextAvailableListener, which injects on the first
 * context. onCreate initializes the components, and onDestroy clears their lifecycle and retained
 * references. getDefaultViewModelProviderFactory wraps the platform default factory with the
 * factory map from the view-model entry point.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

public class HostActivity extends AppCompatActivity implements ComponentHost2 {
    /**
     * Volatile so the double-checked initialization in getNext publishes a fully built holder to
     * other threads.
     */
    private volatile ActivityComponents component;
    public boolean injected;
    private final Object lock;

    public HostActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // unnamed.ComponentHolder
    public final ActivityComponents getNext() {
        // Double-checked locking: only the first caller builds the holder under the lock, and
        // later calls read the field without locking.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponents(this, new ActivityScopeBinder(this), new LifecycleComponentReference(this, this), new RetainedBinder(this, new RetainedComponentFactory(this)));
                }
            }
        }
        return this.component;
    }

    @Override // unnamed.ComponentHolder
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryConfig bindings = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getFactoryConfig();
        Map map = bindings.factoryMap;
        return new HiltViewModelFactory(map, Objects.requireNonNull(defaultViewModelProviderFactory), bindings.defaultArgs);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getNext().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponents next = getNext();
        ComponentReference lifecycleReference = next.lifecycleReference;
        // Clearing both targets drops what they reference once the activity is destroyed; a null
        // reference is skipped.
        if (lifecycleReference != null) {
            lifecycleReference.target = null;
        }
        ComponentReference retainedReference = next.retainedReference;
        if (retainedReference != null) {
            retainedReference.target = null;
        }
    }
}
