package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base of the upb-backed extension message that TypeThirteen parses (DefaultValues): it wraps the
 * native message it is given, or none for the shared default instance.
 */
public class ItemCacheBase extends UpbBaseMessage implements ExtensionMessage7 {
  /** Passes null, so no upb message is attached. */
  protected ItemCacheBase() {
    super(null);
  }

  protected ItemCacheBase(UpbMessage message) {
    super(message);
  }

  /**
   * Empty, so construction reads nothing from the native message.
   */
  @Override
  protected final void prepareForSerialization() {}
}
