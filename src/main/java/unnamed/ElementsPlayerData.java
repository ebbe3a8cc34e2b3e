package unnamed;

/**
 * Data an Elements dialog carries for the player; its implementors (EmptyListener,
 * SyncRequestHandler) need no member of it.
 */
public interface ElementsPlayerData {
}
