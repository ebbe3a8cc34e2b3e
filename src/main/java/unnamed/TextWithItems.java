/*
 * Abstract getters pairing a CharSequence text with a list of items.
 */
package unnamed;

import java.util.List;

public abstract class TextWithItems {
  public abstract CharSequence getText();

  public abstract List getItems();
}
