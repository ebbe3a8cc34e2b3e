/*
 * PairPartBase subtype whose shared default instance lives in DefaultHolderD.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptySpec extends PairPartBase {
   public EmptySpec() {}

    public EmptySpec(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
