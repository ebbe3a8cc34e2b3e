package unnamed;

/**
 * Mutable holder of three string values. No equals/hashCode override.
 */
final class PrefetchKeys {
    public String v;
    public String i;
    public String mt;

    /**
     * All three fields start as empty strings rather than null.
     */
    public PrefetchKeys() {
        this.v = "";
        this.i = "";
        this.mt = "";
    }
}
