/*
 * Final, empty subclass of StyleListBase that offers both of its constructors.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class StyleDefault extends StyleListBase {

  public StyleDefault() {}

  public StyleDefault(UpbMessage message) {
    super(message);
  }
}
