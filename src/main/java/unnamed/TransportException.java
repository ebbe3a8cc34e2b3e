package unnamed;

import java.io.IOException;

/**
 * Failure of an HTTP transport call, described by a message.
 */
public class TransportException extends IOException {

    public TransportException(String message) {
        super(message);
    }
}
