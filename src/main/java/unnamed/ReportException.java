/*
 * Checked exception a ReportSender throws when delivering a report fails.
 */
package unnamed;

public final class ReportException
        extends Exception {

    public ReportException(String message) {
        super(message);
    }
}
