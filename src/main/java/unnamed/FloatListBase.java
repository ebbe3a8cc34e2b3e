/*
 * Exposes a repeated float field as a Java list read from native memory at offset 20 (debug false)
 * or 24 (debug true). The list is built on the first call to either method and reused afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.util.ArrayList;

public class FloatListBase extends UpbBaseMessage implements ExtensionMessage7 {

  ArrayList values;

  @Override
  protected final void prepareForSerialization() {}

  public FloatListBase(UpbMessage message) {
    super(message);
  }

  public final int count() {
    ArrayList messages = values;
    if (messages == null) {
      messages = UpbMessageValueUtils.b(address + (true != debug ? 20 : 24));
      values = messages;
    }
    return messages.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to count()-1; each element is unboxed
   * from a Float.
   */
  public final float getValue(int index) {
    ArrayList messages = values;
    if (messages == null) {
      messages = UpbMessageValueUtils.b(address + (true != debug ? 20 : 24));
      values = messages;
    }
    return ((Float) messages.get(index)).floatValue();
  }
}
