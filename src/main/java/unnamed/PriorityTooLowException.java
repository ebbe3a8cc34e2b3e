/*
 * A checked IOException whose message records a rejected priority and the current highest. For
 * example, priority 3 with highest 5 gives "Priority too low [priority=3, highest=5]".
 */
package unnamed;

import java.io.IOException;

public final class PriorityTooLowException extends IOException {
    public PriorityTooLowException(int priority, int highestPriority) {
        super("Priority too low [priority=" + priority + ", highest=" + highestPriority + "]");
    }
}
