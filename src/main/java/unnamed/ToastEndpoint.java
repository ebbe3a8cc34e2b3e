package unnamed;

/**
 * The add-to-toast payload carried by {@link UnpluggedAddToToastEvent}, which hands its equals and
 * hashCode to it. The toast queue reads an optional action toast and an optional text toast from it
 * (ToastQueueController names it AddToToastEvent there); those parts are of types missing from the
 * tree and nothing in the tree builds it, so it is written with no members: callers get the type.
 */
public class ToastEndpoint {
}
