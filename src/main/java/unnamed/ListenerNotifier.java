/*
 * Fans a change signal out: a() asks each observer in the client's copy-on-write listener list to
 * refresh its owners manager.
 */
package unnamed;

import java.util.Iterator;

public final class ListenerNotifier implements ryq {
  public ListenerNotifier(OneGoogleClient oneGoogleClient) {
    manager = oneGoogleClient;
  }

  public final OneGoogleClient manager;

  @Override
  public final void a() {
    OneGoogleClient oneGoogleClient = manager;
    Iterator it = oneGoogleClient.listeners.iterator();
    while (it.hasNext()) {
      ((ObserverRef) it.next()).ownersManager.refresh();
    }
  }
}
