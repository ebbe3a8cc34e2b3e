/*
 * Reports a finished exit from incognito as a completed sign-in. The holder's callback field is
 * read at completion time, so whichever callback is set then is notified, and nothing happens when
 * it is null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.SignInCallback;

public final class ExitIncognitoListener implements ExitIncognitoCallBack {
  public final SessionHolder sessionHolder;

  public ExitIncognitoListener(SessionHolder sessionHolder2) {
    this.sessionHolder = sessionHolder2;
  }

  @Override
  public final void onExitIncognitoComplete() {
    SignInCallback signInCallback = this.sessionHolder.callback;
    if (signInCallback != null) {
      signInCallback.onSignInComplete();
    }
  }
}
