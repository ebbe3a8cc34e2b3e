/*
 * Contract for an offset that callers advance with each item's render info and size, and poll with
 * hasMore.
 */
package unnamed;

public interface OffsetTracker
{
    int getOffset();
    
    void advance(final RenderInfo renderInfo, final int width, final int height);
    
    boolean hasMore();
}
