package unnamed;

/**
 * Fixed range from 0 to 16, set by the constructor.
 */
public final class SizeRange {
    public final int min;
    public final int max;

    public SizeRange() {
        this.min = 0;
        this.max = 16;
    }
}
