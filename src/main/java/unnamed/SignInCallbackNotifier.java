/*
 * Calls onSignInComplete on each callback registered with the SignInController, then empties the
 * set so each callback is notified once.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInCallback;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/** Notifies callbacks of completion. */
public final class SignInCallbackNotifier implements Runnable {
  public final SignInController owner;

  public SignInCallbackNotifier(SignInController controller) {
    this.owner = controller;
  }

  @Override
  public final void run() {
    CopyOnWriteArraySet callbacks = owner.callbacks;
    Iterator it = callbacks.iterator();
    while (it.hasNext()) {
      Object nextObj = it.next();
      SignInCallback cb = (SignInCallback) nextObj;
      cb.onSignInComplete();
    }
    // A callback added after the iterator's snapshot was taken is removed here without being
    // called.
    callbacks.clear();
  }
}
