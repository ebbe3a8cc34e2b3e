/*
 * Concrete FlushableMessage with a private no-argument constructor; FlushableHelperFactory builds
 * it around native messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FlushableHelper extends FlushableMessage {
  private FlushableHelper() {}

  public FlushableHelper(UpbMessage upb) {
    super(upb);
  }
}
