/*
 * Empty StateTracker2 implementation; StateTracker2.NO_OP holds the shared instance.
 */
package unnamed;

public final class NoOpStateTracker2 implements StateTracker2 {
}
