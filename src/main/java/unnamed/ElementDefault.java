/*
 * Final, empty subclass of ElementBase that exposes both of its constructors.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementDefault extends ElementBase {

  public ElementDefault() {}

  public ElementDefault(UpbMessage message) {
    super(message);
  }
}
