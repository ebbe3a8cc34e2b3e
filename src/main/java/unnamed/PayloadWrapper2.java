/*
 * Final PayloadMessage2 subclass; only its constructor that wraps an existing native message is
 * public.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PayloadWrapper2 extends PayloadMessage2 {
    private PayloadWrapper2() {
    }

    public PayloadWrapper2(UpbMessage message) {
        super(message);
    }
}
