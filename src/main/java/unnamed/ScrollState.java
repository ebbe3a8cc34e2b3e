/*
 * Mutable holder of the scrollX that HorizontalScroller records after each scroll change.
 */
package unnamed;

public final class ScrollState
{
    int scrollX;
    
    public ScrollState(final int scrollX) {
        this.scrollX = scrollX;
    }
}
