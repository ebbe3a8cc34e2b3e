/*
 * Immutable pair holding an attempts-left count and a rationale-shown flag.
 */
package unnamed;

public final class PromptStateSnapshot {
    public final int attemptsLeft;
    public final boolean rationaleShown;

    public PromptStateSnapshot(int i2, boolean z) {
        this.attemptsLeft = i2;
        this.rationaleShown = z;
    }
}
