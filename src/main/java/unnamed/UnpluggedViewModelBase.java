package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the unplugged view models that UnpluggedViewModelFactoryBase hands out; subclasses
 * expose their source's streams as states.
 */
public abstract class UnpluggedViewModelBase extends ViewModel {
    public UnpluggedViewModelBase() {
    }
}
