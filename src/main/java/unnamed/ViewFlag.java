package unnamed;

/**
 * One entry of the four-element list a view may carry as its tag, read by {@link SystemBarStyler}:
 * its flag value, its offset, and whether it is enforced (SystemBarStyler sets it for flag values 1, 2,
 * 4 and 8).
 */
public final class ViewFlag {
    public int flags;
    public int offset;
    public boolean enforced;
}
