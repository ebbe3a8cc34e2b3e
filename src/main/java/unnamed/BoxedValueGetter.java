package unnamed;

/**
 * The second ordering key of a SequenceIndex: its boxed value, which may be null.
 */
public final class BoxedValueGetter implements bwqh {
    @Override
    public final Object a(Object obj) {
        return ((SequenceIndex) obj).boxedValue;
    }
}
