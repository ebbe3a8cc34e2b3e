/*
 * Wraps a UpbMessage, does nothing before serialization, and carries one volatile ChildMessage4
 * field named extension.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ExtendedMessageBase extends UpbBaseMessage implements ExtensionMessage7 {
  public ExtendedMessageBase(UpbMessage message) {
    super(message);
  }

  @Override
  protected final void prepareForSerialization() {}

  public volatile ChildMessage4 extension;
}
