package unnamed;

/**
 * Entry point of an activity's component that gives the injected view model factories.
 */
public interface ViewModelEntryPoint {
    ViewModelFactoryConfig getFactoryConfig();

    /** The same factories, under the name HiltInjectedFragment reads them by. */
    default ViewModelFactoryConfig getViewModelFactoryHolder() {
        return getFactoryConfig();
    }
}
