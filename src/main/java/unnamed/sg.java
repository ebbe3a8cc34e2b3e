package unnamed;

/**
 * Maps an item index against a base index.
 */
interface sg {
    int a(int baseIndex, int itemIndex);
}
