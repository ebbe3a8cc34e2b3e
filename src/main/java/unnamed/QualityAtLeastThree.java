/*
 * Function that gives Boolean true when a DisplaySettings qualityLevel is 3 or more.
 */
package unnamed;

import com.google.common.base.Function;

public final class QualityAtLeastThree implements Function {
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((DisplaySettings) obj).qualityLevel >= 3);
    }
}
