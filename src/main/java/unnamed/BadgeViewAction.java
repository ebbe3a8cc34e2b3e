/*
 * Binds a TextContent to a view: a null value hides the view (8 is View.GONE); otherwise a view
 * that implements TextConsumer receives the value, and any other view is left untouched.
 */
package unnamed;

import android.view.View;

public final class BadgeViewAction extends ViewBinder {

  public BadgeViewAction(int viewId, TextContent data) {
    super(viewId, data, false);
  }

  @Override
  protected final void onBind(View view, Object obj) {
    TextContent text = (TextContent) obj;
    if (text == null) {
      view.setVisibility(8);
      return;
    }

    if (view instanceof TextConsumer) {
      ((TextConsumer) view).accept(text);
    }
  }
}
