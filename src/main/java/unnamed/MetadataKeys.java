package unnamed;

/**
 * The log metadata key PlaybackController5 pairs with its tag string ("MDX.DismissPlugin"); the
 * other MDX call sites pair their tags with the same key, bate.a.
 */
public final class MetadataKeys {
    public static final baso TAG = bate.a;

    private MetadataKeys() {
    }
}
