/*
 * Contract for a WebView component: attaching it to a container for an account with page config
 * and arguments, then changing its visibility, pausing, resetting and releasing it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface WebViewLifecycle {
  void attach(Context context, PageConfig endpoint, ViewGroup container, Identity account, CommandHandlerDispatcher parentContext, WebViewArgs webViewArgs);
  void pause();
  void release();
  void reset();
  void show();
  void hide();
  void setVisible(boolean visible);
}
