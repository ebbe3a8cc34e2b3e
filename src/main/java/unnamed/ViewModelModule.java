package unnamed;

/**
 * Base for factories that create a ViewModelBase.
 */
abstract class ViewModelModule extends ComponentBase2 {
    public ViewModelModule() {}
}
