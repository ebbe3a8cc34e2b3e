/*
 * Keeps a running offset, starting at 0, that grows by each item's height when direction is 1 and
 * by its width otherwise.
 */
package unnamed;

public final class DirectionalOffsetTracker implements OffsetTracker
{
    private int offset;
    private final int min;
    private final int max;
    private final int direction;
    
    public DirectionalOffsetTracker(final int min, final int max, final int direction) {
        this.min = min;
        this.max = max;
        this.direction = direction;
    }
    
    @Override
    public final int getOffset() {
        return this.offset;
    }
    
    @Override
    public final void advance(final RenderInfo renderInfo, final int width, final int height) {
        // renderInfo is ignored; with direction 1, three items 100 tall bring the offset to 300.
        this.offset += ((this.direction == 1) ? height : width);
    }
    
    @Override
    public final boolean hasMore() {
        // Direction 1 compares the offset against max, and any other direction compares it against
        // min.
        final int min = (this.direction == 1) ? this.max : this.min;
        return this.offset < min;
    }
}
