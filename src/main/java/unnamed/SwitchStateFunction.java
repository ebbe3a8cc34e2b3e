/*
 * Pulls field b from a SwitchState, which the layouter reads as a Boolean.
 */
package unnamed;

import com.google.common.base.Function;

public final class SwitchStateFunction implements Function {
    @Override
    public final Object apply(Object state) {
        return ((SwitchState) state).b;
    }
}
