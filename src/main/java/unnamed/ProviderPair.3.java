package unnamed;

public final class ProviderPair {
    public final bugu first;
    public final bugu second;

    /**
     * Plain holder for two providers; neither is checked for null.
     */
    public ProviderPair(bugu first, bugu second) {
        this.first = first;
        this.second = second;
    }
}
