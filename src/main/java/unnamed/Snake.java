package unnamed;

/**
 * A diagonal run of matching items found by MyersDiff: size items starting at startOld in the old
 * list and at startNew in the new list.
 */
final class Snake {
    public final int startOld;
    public final int startNew;
    public final int size;

    public Snake(int startOld, int startNew, int size) {
        this.startOld = startOld;
        this.startNew = startNew;
        this.size = size;
    }
}
