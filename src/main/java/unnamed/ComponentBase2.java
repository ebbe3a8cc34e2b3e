package unnamed;

/** Base for factories of {@link ViewModelBase} instances.
  */
abstract class ComponentBase2 extends InitializerViewModelFactory {
  /**
   * Holds no state of its own; subclasses supply the view model.
   */
  public ComponentBase2() {}
}
