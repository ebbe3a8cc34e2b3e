/*
 * Checked exception that MediaCache2 throws when the CRC32 of a decrypted entry differs from the
 * stored value. It supplies a fixed label and description.
 */
package unnamed;

public final class CrcMismatchException extends Exception implements LabelProvider {
    public CrcMismatchException() {
        super("c.crcMismatch");
        message = "file";
    }
    private final String message;
    @Override
    public final String getLabel(boolean showDescription) {
        return message;
    }
    @Override
    public final String getDescription() {
        // Gives "m.c.crcMismatch", because the constructor sets the message to "c.crcMismatch".
        return "m." + getMessage();
    }
}
