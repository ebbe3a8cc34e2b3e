package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Shared base for the view model factory: each request builds the subclass's view model.
 */
abstract class UnpluggedViewModelFactoryBase implements ViewModelProvider.Factory {
    public UnpluggedViewModelFactoryBase() {
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // A new view model is made on every request; a class it is not an instance of is refused.
        ViewModel viewModel = create();
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return modelClass.cast(viewModel);
    }

    public abstract ViewModel create();
}
