/*
 * A MessageWrapper with constant kind 0, either empty or wrapping a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FifthPart extends MessageWrapper {
    public static final int kind;

    static  {
        kind = 0;
    }

    public FifthPart() {}

    public FifthPart(UpbMessage m) { super(m); }
}
