/*
 * Three retention outcomes an action can report through RetentionSource.
 */
package unnamed;

public enum ActionRetention {
    KEEP,
    DEQUEUE,
    CONTINGENT
}
