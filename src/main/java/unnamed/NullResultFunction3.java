/*
 * Ignores its input and yields null; getLocation uses it to report no location after a reset.
 */
package unnamed;

import com.google.common.base.Function;
import java.text.SimpleDateFormat;

public final class NullResultFunction3 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        SimpleDateFormat simpleDateFormat = LocationInfoManager.dateFormat;
        return null;
    }
}
