/*
 * A WebView that always reports itself as a text editor, so the input method treats it as able to
 * take typed text.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

final class EditableWebView extends WebView {
  @Override
  public final boolean onCheckIsTextEditor() {
    return true;
  }

  public EditableWebView(Context context) {
    super(context);
  }
}
