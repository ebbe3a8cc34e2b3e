/*
 * Maps a BackStack to its top entry, throwing NullPointerException through getClass when it has no
 * entries.
 */
package unnamed;

import java.util.ArrayDeque;

public final class StackTopSelector implements Function2 {

    @Override
    public final Object apply(Object arg)
    {
        ArrayDeque entries = ((BackStack) arg).entries;
        EngagementStateMachine top = (EngagementStateMachine) entries.peek();
        top.getClass();
        return top;
    }
}
