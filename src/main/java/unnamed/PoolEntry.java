package unnamed;

public final class PoolEntry {

    /**
     * One pool shared by all entries, created at class initialization with argument 20.
     */
    public static final RectPool defaultPool = new RectPoolSized(20);
    public int count;
    public PoolNode head;
    public PoolNode tail;

    public PoolEntry() {
    }

    public PoolEntry(int i) {
    }
}
