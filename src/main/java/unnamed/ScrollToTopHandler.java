/*
 * Passes SCROLL_TO_TOP to scrollSignal when a clicked tab index meets the stack adapter's
 * condition.
 */
package unnamed;

public final class ScrollToTopHandler
{
    private final StackAdapter tabState;
    public final bwjx scrollSignal;
    
    public final void onTabClicked(final int n) {
        // Both conditions must hold: the index equals tabState.getCount() and tabState.isEmpty()
        // is true; e.g. index 0 with count 0 and an empty state sends the action.
        if (n == this.tabState.getCount() && this.tabState.isEmpty()) {
            this.scrollSignal.b(ChimeResetAction.SCROLL_TO_TOP);
        }
    }
    
    public ScrollToTopHandler(final StackAdapter tabState) {
        this.scrollSignal = new bwjx();
        this.tabState = tabState;
    }
}
