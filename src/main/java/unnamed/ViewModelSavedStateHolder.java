/*
 * Holds saved state for one bpt view model kept in a ViewModelStore, and serves lifecycle,
 * registry and store by delegating to the two wrapped owners. restoreState merges the bundle
 * stored under the SavedStateHandlesProvider key into savedState once, then makes sure the view
 * model exists. a() returns savedState plus each non-empty per-key bundle from the view model's
 * map, then clears the restored flag so the next restoreState call merges again.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.ClassReference;

public final class ViewModelSavedStateHolder implements ela, SavedStateRegistryOwner, ViewModelStoreOwner {

    private final SavedStateRegistryOwner owner;
    private final ViewModelStoreOwner viewModelStoreOwner;
    private bpt viewModel;
    /**
     * Set by restoreState and cleared by a(), so restoreState merges at most once between two
     * calls to a().
     */
    private boolean restored;

    /**
     * May be null; restoreState and a() both treat null as no earlier state.
     */
    public Bundle savedState;

    public ViewModelSavedStateHolder(SavedStateRegistryOwner owner, ViewModelStoreOwner viewModelStoreOwner) {
        this.owner = owner;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public Bundle a() {
        // Bundle.putAll copies entries into this new bundle, so savedState is left unchanged; the
        // getViewModel call in the loop below may create the view model if none is cached.
        Bundle savedData = arv.a(Arrays.copyOf(new Pair[0], 0));
        // Merge savedState into final bundle
        if (this.savedState != null) {
            savedData.putAll(this.savedState);
        }
        // Merge internal ViewModel handles into final bundle
        for (Map.Entry entry : (Set<Map.Entry>) this.getViewModel().a.entrySet()) {
            String key = (String) entry.getKey();
            bpq store = (bpq) entry.getValue();
            Bundle state = store.a.a.a();
            // Empty bundles are skipped, so if savedState has key x and the map's bundle for x is
            // empty, the old x entry stays; a non-empty one replaces it.
            if (!state.isEmpty()) {
                savedData.putBundle(key, state);
            }
        }
        // Allow restoreState to run again
        this.restored = false;
        // Return merged bundle
        return savedData;
    }

    public bpt getViewModel() {
        // Drop the cached model once its flag is set
        if (this.viewModel != null && this.viewModel.b) {
            this.viewModel = null;
        }
        bpt viewModel = this.viewModel;
        // Fetch from factory if no viewModel is available
        if (viewModel == null) {
            Map initializers = new LinkedHashMap<>();
            ClassReference key = new ClassReference(bpt.class);
            if (initializers.containsKey(key)) {
                throw new IllegalArgumentException(
                        "A `initializer` with the same `clazz` has already been added: " + ClassReference.Companion.getClassQualifiedName(key.getJClass()) + ".");
            }
            initializers.put(key, new brc(key));
            Collection initializerValues = initializers.values();
            brc[] initializerArray = (brc[]) initializerValues.toArray(new brc[0]);
            // The factory is built from a single brc initializer keyed by bpt's class reference.
            bra vmFactory = new bra(Arrays.copyOf(initializerArray, initializerArray.length));
            CreationExtras extras = CreationExtras.Empty.INSTANCE;
            ViewModelStore viewModelStore = this.viewModelStoreOwner.getViewModelStore();
            bre options = new bre();
            ClassReference modelKey = new ClassReference(bpt.class);
            String className = ClassReference.Companion.getClassQualifiedName(modelKey.getJClass());
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The lookup key joins the default-key prefix with bpt's qualified name, giving the
            // prefix followed by unnamed.bpt.
            viewModel = (bpt) brg.a(
                    modelKey,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                    viewModelStore,
                    vmFactory,
                    extras,
                    options
            );
            // Caching skips the store lookup on later calls until this instance's b flag is set.
            this.viewModel = viewModel;
        }
        return viewModel;
    }

    public void restoreState() {
        // Only perform restore once
        if (!this.restored) {
            // Retrieve stored data from the SavedStateRegistry
            Bundle storedBundle = this.owner
                    .getSavedStateRegistry()
                    .a
                    .b("androidx.lifecycle.internal.SavedStateHandlesProvider");
            // Create a new empty bundle
            Bundle savedData = arv.a(Arrays.copyOf(new Pair[0], 0));
            // Put previously saved data into the bundle
            if (this.savedState != null) savedData.putAll(this.savedState);
            // Put restored data into the bundle
            if (storedBundle != null) savedData.putAll(storedBundle);
            // Update the saved state
            this.savedState = savedData;
            // restored is set before getViewModel runs; storedBundle was added after savedState,
            // so its values win on keys both hold.
            this.restored = true;
            // Make sure the view model is created
            this.getViewModel();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.owner.getLifecycle();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.owner.getSavedStateRegistry();
    }

    /**
     * The same store that getViewModel reads its bpt from.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStoreOwner.getViewModelStore();
    }
}
