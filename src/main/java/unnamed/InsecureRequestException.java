/*
 * IOException that HttpsEnforcer throws for a non-https URL.
 */
package unnamed;

import java.io.IOException;

public final class InsecureRequestException
extends IOException {
    public InsecureRequestException(String message) {
        super(message);
    }
}
