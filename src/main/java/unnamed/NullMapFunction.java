/*
 * Maps any ProfileList, or null, to null; WebViewDataFlowFunction uses it to drop the map write's
 * result.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        ProfileList list = (ProfileList)obj;
        return null;
    }
}
