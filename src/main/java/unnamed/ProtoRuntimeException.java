package unnamed;

/** Carries a proto parse failure unchecked, for code that cannot throw checked exceptions. */
public final class ProtoRuntimeException extends RuntimeException {
    public ProtoRuntimeException(Throwable cause) {
        super(cause);
    }
}
