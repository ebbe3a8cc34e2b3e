/*
 * Handler callback that maps message codes 1 to 5 onto the manager's exiting, entering, moving,
 * changing and remaining groups. For a known code it posts one call to dispatchPending unless the
 * handler still has messages queued under that group's id. Any other code returns false, leaving
 * the message unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {

  public final TransitionManager manager;

  public MessageHandler(TransitionManager manager) {
    this.manager = manager;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    TransitionGroup group;
    switch (msg.what) {
      case 1:
        group = manager.exiting;
        break;
      case 2:
        group = manager.entering;
        break;
      case 3:
        group = manager.moving;
        break;
      case 4:
        group = manager.changing;
        break;
      case 5:
        group = manager.remaining;
        break;
      default:
        return false;
    }

    // A queued message whose what equals group.id suppresses the post; only when none remains is
    // dispatchPending scheduled.
    if (!manager.handler.hasMessages(group.id)) {
      manager.handler.post(
          new Runnable() {
            @Override
            public void run() {
              manager.dispatchPending();
            }
          });
    }
    return true;
  }
}
