/*
 * A final subtype that forwards a given UpbMessage unchanged to BaseWrapper2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementWrapper extends BaseWrapper2 {

  public ElementWrapper(UpbMessage base) {
    super(base);
  }
}
