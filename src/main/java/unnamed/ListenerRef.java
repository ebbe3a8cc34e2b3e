package unnamed;

/**
 * A listener registered with a HandlerOwner: CallbackHandler checks that it still belongs to the
 * handler's owner before dispatching to it.
 */
public interface ListenerRef {
    HandlerOwner getOwner();

    void dispatch();
}
