/*
 * Receives a stream's error or its cancellation from StreamBodyScanner.
 */
package unnamed;

import org.chromium.net.CronetException;

interface StreamCallback {
  void onError(CronetException e);

  void onCancelled();
}
