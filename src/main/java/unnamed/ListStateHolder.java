package unnamed;

// SUMMARY:
// Holds a reference to an ElementsAdapter.
public final class ListStateHolder {
    /**
     * Set once in the constructor; never reassigned.
     */
    public final ElementsAdapter state;

    public ListStateHolder(ElementsAdapter state) {
        this.state = state;
    }
}
