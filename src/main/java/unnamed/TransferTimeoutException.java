/*
 * An IOException with a fixed message, so any handler for IOException, such as the one in
 * DownloadTask.run, also catches it.
 */
package unnamed;

import java.io.IOException;

public final class TransferTimeoutException extends IOException {
   public TransferTimeoutException() {
      super("Transfer timed out.");
   }
}
