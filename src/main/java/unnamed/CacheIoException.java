/*
 * An IOException subtype that only carries the message it is given.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings("serial")
final class CacheIoException extends IOException {

    public CacheIoException(String message) {
        super(message);
    }
}
