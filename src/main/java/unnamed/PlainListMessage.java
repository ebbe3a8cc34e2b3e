/*
 * Wraps a UpbMessage through ListBase's constructor and exposes a LIST_FLAG constant of 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlainListMessage extends ListBase {
    public static final int LIST_FLAG = 0;

    public PlainListMessage(UpbMessage message) {
        super(message);
    }
}
