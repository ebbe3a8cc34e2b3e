/*
 * Checked exception for queue failures, carrying only a message.
 */
package unnamed;

public final class QueueException extends Exception {
    public QueueException(String message) {
        super(message);
    }
}
