/*
 * Package-private SQLException subclass that carries only a message string.
 */
package unnamed;

import android.database.SQLException;

final class DelayedEventException extends SQLException {
    public DelayedEventException(String message) {
        super(message);
    }
}
