package unnamed;

/**
 * The bitmap pool a BitmapDrawableWrapper is created with; DEFAULT is the shared one.
 */
public final class BitmapPools {
    public static final BitmapPools DEFAULT = new BitmapPools();
}
