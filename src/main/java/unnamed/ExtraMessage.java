/*
 * Final NamedMessage4 subtype that ParentMessage.getExtra builds around the child pointer it
 * reads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtraMessage extends NamedMessage4 {

  public ExtraMessage(UpbMessage owner) {
    super(owner);
  }
}
