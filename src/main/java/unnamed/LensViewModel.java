/*
 * ViewModel owning a bag of disposables, which is cleared when the model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class LensViewModel extends ViewModel {
  final DisposableBag disposables = new DisposableBag(0);

  @Override
  public final void onCleared() {
    disposables.clear();
  }
}
