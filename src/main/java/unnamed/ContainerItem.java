/*
 * ItemBaseMessage subtype: with no argument it creates a fresh message, otherwise it wraps the
 * given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContainerItem extends ItemBaseMessage {

    /**
     * Routes through the parent's form that ignores its int.
     */
    public ContainerItem(UpbMessage message) {
        super(message, 0);
    }

    public ContainerItem(UpbMessage message, int unused) {
        super(message);
    }

    public ContainerItem() {}
}
