package unnamed;

/**
 * Entry point of an activity's component that gives the injected view model factories.
 */
public interface ViewModelEntryPoint {
    ViewModelFactoryConfig getFactoryConfig();
}
