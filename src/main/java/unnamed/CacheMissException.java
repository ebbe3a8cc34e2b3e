/*
 * An IOException whose message is fixed cache-miss text plus the given seq number.
 */
package unnamed;

import java.io.IOException;

final class CacheMissException extends IOException {

    public CacheMissException(int seq) {
        super("Platypus cache miss" + " seq " + seq);
    }
}
