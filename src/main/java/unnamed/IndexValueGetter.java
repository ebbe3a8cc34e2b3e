package unnamed;

/**
 * The first ordering key of a SequenceIndex: its int value, boxed.
 */
public final class IndexValueGetter implements bwqh {
    @Override
    public final Object a(Object obj) {
        return Integer.valueOf(((SequenceIndex) obj).value);
    }
}
