/*
 * An ItemListBase built empty or around a given UpbMessage; the int constructor ignores its
 * argument and builds as the no-argument one does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbItemList
extends ItemListBase {
    public UpbItemList() {
    }

    public UpbItemList(int ignored) {
    }

    public UpbItemList(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
