package unnamed;

/**
 * Immutable wrapper around a single int index.
 */
final class IndexHolder {

    final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
