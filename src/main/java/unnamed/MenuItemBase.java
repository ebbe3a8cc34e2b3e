/*
 * Non-final wrapper that MenuItemRecord extends, adding no members beyond its constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MenuItemBase extends UpbBaseMessage implements ExtensionMessage7 {
    public MenuItemBase(UpbMessage upbMsg) {
        super(upbMsg);
    }
}
