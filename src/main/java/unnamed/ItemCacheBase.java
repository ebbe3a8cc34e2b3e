package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base of the upb-backed extension message that TypeThirteen parses (DefaultValues): it wraps the
 * native message it is given.
 */
public class ItemCacheBase extends UpbBaseMessage implements ExtensionMessage7 {
  /** Passes null, which the UpbBaseMessage constructor rejects with a NullPointerException. */
  protected ItemCacheBase() {
    super(null);
  }

  protected ItemCacheBase(UpbMessage message) {
    super(message);
  }
}
