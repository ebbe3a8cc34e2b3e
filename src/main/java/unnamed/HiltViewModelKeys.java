package unnamed;

/**
 * Shared key instances. Lookups must use these same objects, because the keys compare by identity.
 */
public final class HiltViewModelKeys {
    public static final CreationExtrasKey4 VIEW_MODEL_FACTORY_KEY = new ViewModelFactoryKey();
    public static final CreationExtrasKey4 VIEW_MODEL_KEY = new ViewModelKey();
    public static final CreationExtrasKey4 SAVED_STATE_KEY = new SavedStateKey();
    public static final CreationExtrasKey4 APPLICATION_KEY = new ApplicationKey();
}
