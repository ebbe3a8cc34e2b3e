/*
 * Final ContainerMessage3 subtype; one constructor wraps an existing native message, the others
 * leave setup to the superclass.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BuiltMessage extends ContainerMessage3 {
  public static final int DEFAULT_INDEX = 0;

  public BuiltMessage() {
    super();
  }

  public BuiltMessage(int unused) {}

  public BuiltMessage(UpbMessage upb) {
    super(upb);
  }
}
