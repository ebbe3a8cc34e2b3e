/*
 * Adds a web search entry to a TextView's text-selection action mode and sends the selected text
 * in a WEB_SEARCH intent when it is tapped. onCreateActionMode adds the item only when the
 * selection is non-empty, and onActionItemClicked launches the intent for that item. The other
 * callbacks leave the menu as it is.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class WebSearchActionModeCallback extends ActionMode.Callback2 {
  private final TextView textView;

  public WebSearchActionModeCallback(TextView textView) {
    this.textView = textView;
  }

  private final CharSequence selectedText() {
    CharSequence text = this.textView.getText();
    int selectionStart = this.textView.getSelectionStart();
    int selectionEnd = this.textView.getSelectionEnd();
    // Any negative, out-of-range or empty selection yields an empty string. For text "hello" with
    // selection 1 to 3 the result is "el", while 3 to 3 gives "".
    return (selectionStart < 0 || selectionEnd < 0 || selectionStart >= text.length() || selectionEnd > text.length() || selectionStart >= selectionEnd) ? "" : text.subSequence(selectionStart, selectionEnd);
  }

  private final boolean searchInBrowser() {
    Context context = this.textView.getContext();
    Intent addFlags = new Intent("android.intent.action.WEB_SEARCH").putExtra("new_search", true).putExtra("query", selectedText().toString()).putExtra("com.android.browser.application_id", context.getPackageName()).addFlags(268435456);
    try {
      context.startActivity(addFlags);
      return true;
    } catch (ActivityNotFoundException e) {
      // When no activity can handle web search, the failure is logged and false is returned, so
      // the click counts as unhandled.
      LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.e(), "No activity found to handle web search",
          "com/google/android/libraries/elements/contrib/ActionModeCallbackWithBrowserOpen",
          "searchInBrowserForHighlightedQuery", 'c', "ActionModeCallbackWithBrowserOpen.java", e);
      return false;
    }
  }

  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    boolean z = false;
    // Returns false for any other item, leaving it unhandled here.
    if (menuItem.getItemId() == R.id.text_search_in_browser) {
      z = searchInBrowser();
    }
    return z;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    // Both branches return true, so the action mode still starts; with an empty selection it
    // simply lacks the search item.
    if (selectedText().length() == 0) {
      return true;
    } else {
      // Adds the item in group 0 with order 99, so items with a lower order come before it.
      menu.add(0, R.id.text_search_in_browser, 99, this.textView.getContext().getString(2132017362));
      return true;
    }
  }

  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    return true;
  }
}
