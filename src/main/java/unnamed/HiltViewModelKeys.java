/*
 * Holds four CreationExtras key objects as static constants, each created once when the class
 * loads.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelKeys {
    public static final CreationExtras.Key VIEW_MODEL_FACTORY_KEY = new ViewModelFactoryKey();
    public static final CreationExtras.Key VIEW_MODEL_KEY = new ViewModelKey();
    public static final CreationExtras.Key SAVED_STATE_KEY = new SavedStateKey();
    public static final CreationExtras.Key APPLICATION_KEY = new ApplicationKey();
}
