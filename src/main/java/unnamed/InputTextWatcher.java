/*
 * Clears the presenter's error state as the text changes. Only onTextChanged acts, so every edit,
 * deletions included, removes a shown error. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {

   final UnicornPasswordInlineAuthPresenter presenter;

   public InputTextWatcher(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override public final void afterTextChanged(Editable s) {
   }

   @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
      presenter.setErrorState(false);
   }
}
