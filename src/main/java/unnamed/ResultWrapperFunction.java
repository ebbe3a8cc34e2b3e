/*
 * Tags every input with a fixed reason; for example, reason 2 turns a value v into
 * FallbackResult(v, 2).
 */
package unnamed;

import com.google.common.base.Function;

public final class ResultWrapperFunction implements Function {

    public final int reason;

    public ResultWrapperFunction(int reason) {
        this.reason = reason;
    }

    @Override
    public Object apply(Object t) {
        int reason = this.reason;
        return new FallbackResult(t, reason);
    }

}
