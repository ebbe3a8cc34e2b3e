/*
 * run() does no work beyond reading a static constant of EngagementTooltip.
 */
package unnamed;

public final class NoOpRunnable3 implements Action5 {
    @Override // unnamed.Action5
    public final void run() {
        int i = EngagementTooltip.DEFAULT_STATE;
    }
}
