/*
 * Guava function that maps an EngagementStateMachine to its host field.
 */
package unnamed;

import com.google.common.base.Function;

public final class ItemBodyExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).host;
    }
}
