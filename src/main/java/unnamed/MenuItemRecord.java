/*
 * Final MenuItemBase subclass; MenuRecord declares its volatile item field with this type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MenuItemRecord extends MenuItemBase {
    public MenuItemRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
