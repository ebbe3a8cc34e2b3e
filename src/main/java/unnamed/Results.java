package unnamed;

/**
 * The shared EMPTY result: size 1, which ResultBase names EMPTY, so value() throws. PendingEditsImpl
 * registers it in the write and callback slots, and EntryRegistry uses it as the write of an update.
 */
final class Results extends ResultBase {
    public static final Results EMPTY = new Results();

    private Results() {
    }

    @Override
    public int size() {
        return 1;
    }
}
