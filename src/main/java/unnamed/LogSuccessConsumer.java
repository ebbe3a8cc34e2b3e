/*
 * On success, ignores the result and sends the stored Bundle through the stored BundleSender, the
 * same send the error path makes after logging.
 */
package unnamed;

import android.os.Bundle;

public final class LogSuccessConsumer implements ResultConsumer {
  public final BundleSender sender;
  public final Bundle bundle;

  public LogSuccessConsumer(BundleSender sender, Bundle bundle) {
    this.sender = sender;
    this.bundle = bundle;
  }

  @Override
  public void accept(Object obj) {
    this.sender.send(this.bundle);
  }
}
