/*
 * Message wrapper over OptionTable4.table: new messages get a fresh arena, existing ones are
 * adopted, and prepareForSerialization has nothing to do.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionBase3 extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile SubmessageBaseMessage lazyValue;

  @Override
  protected final void prepareForSerialization() {
  }

  public OptionBase3() {
    super(UpbMessage.a(OptionTable4.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public OptionBase3(UpbMessage message) {
    super(message);
  }
}
