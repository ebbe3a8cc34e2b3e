package unnamed;

/**
 * Adds no members to CallbackBase and serves only as a type.
 */
public interface ServiceCallbacks extends CallbackBase {
}
