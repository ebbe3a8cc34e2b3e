/*
 * Holds an AsyncUtils and a flag, and on each call passes both with the Boolean argument to
 * AsyncUtils.combineFlag; BooleanArgAsyncFunction reads these same two fields.
 */
package unnamed;

public final class BooleanArgFunction implements bwqh {
    public final AsyncUtils asyncUtils;
    public final boolean flag;

    public BooleanArgFunction(AsyncUtils asyncUtils, boolean flag) {
        this.asyncUtils = asyncUtils;
        this.flag = flag;
    }

    @Override
    public final Object a(Object obj) {
        return AsyncUtils.combineFlag(this.asyncUtils, this.flag, (Boolean) obj);
    }
}
