/*
 * Keeps the flag words a StateController works with and picks an outcome code from incoming flags.
 */
package unnamed;

public final class StateFlags {
    public int pendingFlags;
    public int currentFlags;
    public final int requiredFlags;
    private final int excludedFlags;
    public final long delayMs;

    public StateFlags(int requiredFlags, int excludedFlags, long delayMs) {
        this.requiredFlags = requiredFlags;
        this.excludedFlags = excludedFlags;
        this.delayMs = delayMs;
    }

    /**
     * Checks run in this order: cancelled gives 6; all required bits already in currentFlags, or
     * currentState 3, give 1; flags that complete the required set give 2; an excluded bit gives
     * 4; any required bit gives 3; anything else gives 7. Example: required 0b11, current 0b01,
     * flags 0b10 and state 0 give 2. currentFlags itself is not changed.
     */
    final int resolveState(int flags, int currentState, boolean cancelled) {
        if (!cancelled) {
            int requirementsMet = this.currentFlags & this.requiredFlags;
            int required = this.requiredFlags;
            if (requirementsMet != required) {
                if (currentState != 3) {
                    if (((flags | this.currentFlags) & required) != required) {
                        if ((this.excludedFlags & flags) != 0) {
                            return 4;
                        }
                        if ((flags & required) != 0) {
                            return 3;
                        }
                        return 7;
                    }
                    return 2;
                }
                return 1;
            }
            return 1;
        }
        return 6;
    }
}
