package unnamed;

/**
 * A command failure that carries its own error code (the command extension id it is logged with).
 */
public class ElementsCommandException extends RuntimeException {
    public final int errorCode;

    public ElementsCommandException(int errorCode) {
        this.errorCode = errorCode;
    }
}
