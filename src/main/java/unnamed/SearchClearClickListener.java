/*
 * Handles a click on the search clear control: empties the search field, resets the fragment's
 * searchbox stats, and, when the suggestion list is showing with items in it, hides the list and
 * returns focus and the soft keyboard to the text field.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

final class SearchClearClickListener implements View.OnClickListener {
   final SearchFragment owner;

   public SearchClearClickListener(SearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      SearchFragment fragment = this.owner;
      fragment.searchEditText.setText("");
      fragment.searchEditText.sendAccessibilityEvent(8);
      SearchboxStats stats = fragment.searchState;
      // Same values as the SearchboxStats field initializers, so the next createSearchboxStats
      // call starts from a blank state.
      stats.method = SearchMethod.SEARCH_METHOD_UNKNOWN;
      stats.query = "";
      stats.suggestionIndex = Integer.MIN_VALUE;
      stats.suggestion = null;
      RecyclerViewBinder suggestions = fragment.suggestionController;
      // 0 is View.VISIBLE; a hidden list is left alone.
      if(suggestions.recyclerView.getVisibility() == 0) {
         List items = ((DisplayItemAdapterImpl)suggestions.adapter).displayItems;
         // Only a non-empty list is hidden; an empty visible list stays as it is.
         if(!items.isEmpty() && items.size() > 0) {
            RecyclerViewBinder binder = fragment.suggestionController;
            // Selection is cleared before the list is hidden with View.GONE and the text field is
            // made visible.
            binder.adapter.setSelection(null);
            binder.recyclerView.setVisibility(8);
            fragment.searchEditText.setVisibility(0);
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
}
