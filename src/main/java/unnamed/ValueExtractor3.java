/*
 * Guava Function that returns the PlayerResponseModel of each PlayerResponseHolder it is given.
 */
package unnamed;

import com.google.common.base.Function;

public final class ValueExtractor3 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((PlayerResponseHolder) obj).getPlayerResponseModel();
    }
}
