/*
 * StringsBase subclass whose int constructor ignores its argument. Its static factory is an
 * ItemMessageFactory created at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class StringsMessageImpl extends StringsBase {
  public StringsMessageImpl() {}

  public StringsMessageImpl(UpbMessage message) {
    super(message);
  }

  public StringsMessageImpl(int index) {}

  public static final ExtensionField factory = new ItemMessageFactory();
}
