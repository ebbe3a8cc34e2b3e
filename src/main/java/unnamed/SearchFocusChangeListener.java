/*
 * When the search field gains focus, refreshes the fragment's views for the current text, then
 * requests focus on the field and shows the soft keyboard; losing focus does nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class SearchFocusChangeListener implements View.OnFocusChangeListener {
   final SearchFragment owner;

   public SearchFocusChangeListener(SearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         SearchFragment fragment = this.owner;
         EditText editText = fragment.searchEditText;
         if(editText != null) {
            fragment.updateViewVisibility(editText.getText());
         }

         // The field is read again; when it is null both the focus request and the keyboard are
         // skipped.
         EditText focusTarget = fragment.searchEditText;
         if(focusTarget != null) {
            focusTarget.requestFocus();
            View keyboardTarget = fragment.searchEditText;
            if(keyboardTarget != null) {
               ((InputMethodManager)keyboardTarget.getContext().getSystemService("input_method")).showSoftInput(keyboardTarget, 1);
            }
         }
      }

   }
}
