package unnamed;

/**
 * Keeps a reference to its owning instance.
 */
public final class ScopeHolder extends li {
    public final nj scope;

    /**
     * Keeps the given scope as passed; nothing else is set up.
     */
    public ScopeHolder(nj scope) {
        this.scope = scope;
    }
}
