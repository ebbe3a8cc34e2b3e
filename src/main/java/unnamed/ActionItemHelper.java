package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import java.util.List;

/**
 * Runs the text-classifier items of the selection toolbar (TextActionModeCallback): the textAssist
 * item runs the classification's first action, an item with id 10000 + i runs action i.
 */
final class ActionItemHelper {
  private ActionItemHelper() {
  }

  /** True when the item was a classifier action: it has been run and the toolbar closed. */
  static boolean handleClick(SelectionActionHandler handler, MenuItem item, ActionMode mode) {
    if (!(handler instanceof SelectionController)) {
      return false;
    }
    Object contextObject = ((SelectionController) handler).contextObject;
    if (!(contextObject instanceof TextClassification)) {
      return false;
    }
    int itemId = item.getItemId();
    int index;
    if (itemId == android.R.id.textAssist) {
      index = 0;
    } else if (itemId >= 10000 && itemId < 20000) {
      index = itemId - 10000;
    } else {
      return false;
    }
    List<RemoteAction> actions = ((TextClassification) contextObject).getActions();
    if (index >= actions.size()) {
      return false;
    }
    try {
      actions.get(index).getActionIntent().send();
    } catch (PendingIntent.CanceledException e) {
      // A cancelled intent runs nothing; the toolbar still closes.
    }
    mode.finish();
    return true;
  }
}
