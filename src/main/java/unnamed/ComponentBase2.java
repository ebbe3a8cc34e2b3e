package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Base for factories of {@link ViewModelBase} instances.
  */
abstract class ComponentBase2 implements ViewModelProvider.Factory {
  /**
   * Holds no state of its own; subclasses supply the view model.
   */
  public ComponentBase2() {}

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // A new view model is made on every request; a class it is not an instance of is refused.
    ViewModel viewModel = create();
    if (!modelClass.isInstance(viewModel)) {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
    return modelClass.cast(viewModel);
  }

  public abstract ViewModel create();
}
