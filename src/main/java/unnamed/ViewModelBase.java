package unnamed;

/**
 * Adds no state or behaviour on top of ViewModelCore.
 */
abstract class ViewModelBase extends ViewModelCore {
    public ViewModelBase() {
    }
}
