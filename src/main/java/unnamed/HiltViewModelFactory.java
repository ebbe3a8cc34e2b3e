package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * Builds a view model through the injecting factory when the component knows its class, and
 * through the default factory otherwise.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final Map keys;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelProvider.Factory injectingFactory;

    public HiltViewModelFactory(Map keys, ViewModelProvider.Factory delegate, ViewModelProvider.Factory injectingFactory) {
        this.keys = keys;
        this.delegate = delegate;
        this.injectingFactory = injectingFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keys.containsKey(modelClass.getName())) {
            return injectingFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
