/*
 * A final LabelBase2 subtype whose empty constructor implicitly runs LabelBase2's fresh-arena
 * constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LabelMessage4 extends LabelBase2 {

  public static final int DEFAULT_KIND = 0;

  public LabelMessage4() {}

  public LabelMessage4(UpbMessage base) {
    super(base);
  }
}
