package unnamed;

/**
 * Maps an item index against a base index.
 */
interface ItemIndexMapper {
    int a(int baseIndex, int itemIndex);
}
