package unnamed;

/**
 * The accounts loaded for sign-in, as WeakResponseConsumer hands them on to its listener.
 */
public final class AccountsResponse {
}
