/*
 * CronetException used by both scanners for parse, leftover-data and flatten failures.
 */
package unnamed;

import org.chromium.net.CronetException;

public final class StreamScanException extends CronetException {
    public StreamScanException(String str, Throwable th) {
        super(str, th);
    }
}
