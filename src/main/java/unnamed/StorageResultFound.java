package unnamed;

/**
 * A successful {@link AuthTokenResult} holding the operation's value.
 */
public final class StorageResultFound implements AuthTokenResult {
    public final Object value;

    public StorageResultFound(Object value) {
        this.value = value;
    }
}
