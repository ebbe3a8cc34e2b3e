package unnamed;

/**
 * A session its owner can suspend, reattach and release (SessionHandle implements it; its file
 * named it Session, which the tree declares as an abstract text-session class). Written from
 * SessionHandle, its only implementer.
 */
public interface SuspendableSession {
    void suspend();

    void reattach();

    void release();
}
