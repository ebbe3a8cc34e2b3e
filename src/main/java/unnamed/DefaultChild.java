/*
 * ChildMessage2 subtype; its shared instance is what SpecBase.getMetaSpec returns when that field
 * is unset.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultChild extends ChildMessage2 {
   public DefaultChild() {}

    public DefaultChild(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
