package unnamed;

import java.io.IOException;

/**
 * Thrown when a redirect target matches the open-redirect pattern (CronetRequestCallback refuses
 * to follow it).
 */
public final class OpenRedirectException extends IOException {
    public OpenRedirectException(String message) {
        super(message);
    }
}
