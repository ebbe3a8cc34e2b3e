/*
 * Checked error from UMP handling; the message-only constructor sets errorType 3, and the
 * constructor that takes a cause sets 5.
 */
package unnamed;

public final class UmpException extends Exception {
    public final int errorType;

    public UmpException(String str) {
        super(str);
        this.errorType = 3;
    }

    public UmpException(String str, Exception exc) {
        super(str, exc);
        this.errorType = 5;
    }
}
