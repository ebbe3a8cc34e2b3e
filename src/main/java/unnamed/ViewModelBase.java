package unnamed;

/**
 * Adds no state or behaviour on top of UnpluggedViewModelBase.
 */
abstract class ViewModelBase extends UnpluggedViewModelBase {
    public ViewModelBase() {
    }
}
