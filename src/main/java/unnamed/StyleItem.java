/*
 * Final NamedMessage5 whose private no-arg constructor keeps others from allocating fresh ones.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class StyleItem extends NamedMessage5 {

  private StyleItem() {}

  public StyleItem(UpbMessage message) {
    super(message);
  }
}
