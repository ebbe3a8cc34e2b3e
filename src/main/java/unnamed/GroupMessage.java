/*
 * A concrete PartsHolder built around a native message; it is the element type of the groups list
 * in RepeatedMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class GroupMessage extends PartsHolder {
    private GroupMessage() {}

    public GroupMessage(UpbMessage message) {
        super(message);
    }
}
