/*
 * A concrete NestedHolder built around an existing native message; it is the element type of the
 * records list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RecordMessage4 extends NestedHolder {
    private RecordMessage4() {}

    public RecordMessage4(UpbMessage message) {
        super(message);
    }
}
