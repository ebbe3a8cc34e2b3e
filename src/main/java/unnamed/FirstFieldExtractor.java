/*
 * Guava function that maps an EngagementStateMachine to its key field.
 */
package unnamed;

import com.google.common.base.Function;

public final class FirstFieldExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).key;
    }
}
