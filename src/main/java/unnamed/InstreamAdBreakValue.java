/*
 * Wraps an InstreamAdBreak from the ads model package as a Value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;

public final class InstreamAdBreakValue extends Value {
    public InstreamAdBreakValue(InstreamAdBreak instreamAdBreak) {
        super(instreamAdBreak);
    }
}
