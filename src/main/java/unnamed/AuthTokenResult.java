package unnamed;

/**
 * The result of a notifications-library operation: a success holding a value
 * ({@link StorageResultFound}) or a failure holding its cause ({@link StorageResultError}).
 */
public interface AuthTokenResult {
}
