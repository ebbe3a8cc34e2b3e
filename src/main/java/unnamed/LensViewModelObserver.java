/*
 * Observer that adds each subscription's disposable to its view model's bag, so clearing the model
 * clears them too. Errors are rethrown as a RuntimeException with only the message, dropping the
 * original cause.
 */
package unnamed;

public abstract class LensViewModelObserver implements ObservableObserver {
  final LensViewModel viewModel;

  protected LensViewModelObserver(LensViewModel value) {
    viewModel = value;
  }

  @Override
  public final void fb() {
  }

  @Override
  public final void a(Throwable throwable) {
    throw new RuntimeException(throwable.getMessage());
  }

  @Override
  public final void c(Disposable disposable) {
    viewModel.disposables.add(disposable);
  }
}
