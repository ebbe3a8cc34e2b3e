/*
 * Wraps a scanning failure in a CronetException with a fixed message.
 */
package unnamed;

import org.chromium.net.CronetException;

final class StreamScanException2 extends CronetException {
  protected StreamScanException2(Throwable cause) {
    super("Error while scanning StreamBody", cause);
  }
}
