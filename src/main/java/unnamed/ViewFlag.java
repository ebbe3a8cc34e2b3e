package unnamed;

/**
 * One entry of the four-element list a view may carry as its tag, read by {@link SystemBarStyler}:
 * its flag value (1, 2, 4 or 8), its offset, and whether it is enforced.
 */
public final class ViewFlag {
    public int flags;
    public int offset;
    public boolean enforced;
}
