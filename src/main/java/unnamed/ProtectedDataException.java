package unnamed;

public final class ProtectedDataException extends MediaDataSourceException {
    /**
     * Has no message and passes zero for both numeric arguments of the parent.
     */
    protected ProtectedDataException() {
        super(null, 0, 0);
    }
}
