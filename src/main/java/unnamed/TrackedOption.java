/*
 * OptionBase subtype that wraps an UpbMessage and carries a built flag starting false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TrackedOption extends OptionBase implements ExtensionMessage7 {
    public boolean built;

    public TrackedOption(UpbMessage upbMessage) {
        super(upbMessage);
        built = false;
    }
}
