package unnamed;

/**
 * Advertising id info: the id (a, may be null) and whether ad tracking is limited (b).
 */
public final class pgd {
    public String a;
    public boolean b;
}
