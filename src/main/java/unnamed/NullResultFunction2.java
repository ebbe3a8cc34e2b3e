/*
 * Maps a Void input to null; any input that is neither null nor a Void fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullResultFunction2 implements Function {
    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void)obj;
        return null;
    }
}
