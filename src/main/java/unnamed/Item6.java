/*
 * Item message wrapper; its TYPE field is the ItemType2 that parses into Item6 instances.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Item6 extends ItemBase2 {
    public static final ExtensionField TYPE = new ItemType2();

    public Item6() {}

    public Item6(UpbMessage messageBase) {
        super(messageBase);
    }
}
