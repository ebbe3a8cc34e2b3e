/*
 * Abstract ViewModel factory that sets up saved-state support before handing construction to a
 * subclass's createInstance. Each of the entry points a, b and c first resolves a string key and
 * then calls createViewModel. a takes the class's canonical name as the key, b reads it from the
 * creation extras, and c unwraps the Java class and calls b. createViewModel runs bps.b and bpw.a
 * on the owner and copies the owner's default creation extras. It then adds the owners, the key
 * and any default arguments, calls createSavedStateHandle, and finally calls createInstance.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;

public abstract class SavedStateViewModelFactory implements bql {
    private final Bundle defaultArgs;
    private final SavedStateRegistryOwner savedStateRegistryOwner;
    /**
     * Refers to the same object as savedStateRegistryOwner; the constructor's cast throws
     * ClassCastException if that owner is not also a ViewModelStoreOwner.
     */
    private final ViewModelStoreOwner viewModelStoreOwner;

    public SavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        savedStateRegistryOwner = owner;
        viewModelStoreOwner = (ViewModelStoreOwner) owner;
        this.defaultArgs = defaultArgs;
    }

    /**
     * Takes the factory explicitly because it is static; each set call replaces any value that was
     * copied from the default extras under the same key.
     */
    static final Unit populateCreationExtras(SavedStateViewModelFactory factory, String key, MutableCreationExtras extras) {
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, factory.savedStateRegistryOwner);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, factory.viewModelStoreOwner);
        extras.set(bqo.a, key);
        Bundle args = factory.defaultArgs;

        // Default arguments are optional; when null, the key is left out of the extras entirely.
        if (args != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        }

        return Unit.INSTANCE;
    }

    private final ViewModel createViewModel(final String key, Class modelClass) {
        SavedStateRegistryOwner savedStateRegistryOwner = this.savedStateRegistryOwner;
        ViewModelStoreOwner viewModelStoreOwner = this.viewModelStoreOwner;

        bps.b(savedStateRegistryOwner, viewModelStoreOwner);
        bpw.a(savedStateRegistryOwner);
        // This cast requires the store owner to also implement HasDefaultViewModelProviderFactory,
        // otherwise it throws ClassCastException.
        CreationExtras defaultViewModelCreationExtras =
                ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        ViewModelSpec spec = new ViewModelSpec(this, key);

        MutableCreationExtras mutableExtras = new MutableCreationExtras(defaultViewModelCreationExtras);

        populateCreationExtras(spec.factory, spec.key, mutableExtras);
        SavedStateHandleSupport.createSavedStateHandle(mutableExtras);

        return this.createInstance(modelClass);
    }

    protected abstract ViewModel createInstance(Class modelClass);

    @Override
    public final ViewModel a(Class modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // Local and anonymous classes have no canonical name, so a null here leaves no key to
        // build the ViewModel under.
        if (canonicalName == null)
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");

        return this.createViewModel(canonicalName, modelClass);
    }

    @Override
    public final ViewModel b(Class modelClass, CreationExtras extras) {
        Object viewModelKey = extras.get(bqm.e);
        if (viewModelKey == null)
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");

        return this.createViewModel((String) viewModelKey, modelClass);
    }

    @Override
    public final ViewModel c(KClass kClass, CreationExtras extras) {
        // Unwraps the Java class held by the ClassReference; any other KClass implementation makes
        // this cast throw ClassCastException.
        return this.b(((ClassReference) kClass).b, extras);
    }
}
