package unnamed;

public final class LazyArrayHolder {
    /**
     * The slot arrays come from SlotArrayFactory through bwkn.a.
     */
    public static final bwkm lazyArrays = bwkn.a(2, new SlotArrayFactory());
}
