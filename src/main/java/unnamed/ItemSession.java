package unnamed;

/**
 * An item of ItemListView that belongs to a session, matched against the view's session id.
 */
public interface ItemSession {
  String getSessionId();
}
