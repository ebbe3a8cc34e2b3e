package unnamed;

/**
 * Where a grid item sits: the row (span) it was placed in.
 */
public class blr {
    public int a;

    public blr(int row) {
        this.a = row;
    }
}
