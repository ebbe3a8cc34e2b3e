package unnamed;

/**
 * Shared base for the view model factory, and it adds nothing of its own.
 */
abstract class UnpluggedViewModelFactoryBase extends InitializerViewModelFactory {
    public UnpluggedViewModelFactoryBase() {
    }
}
