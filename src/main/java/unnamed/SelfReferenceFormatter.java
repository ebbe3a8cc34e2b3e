package unnamed;

/**
 * Formats a value as text: the held object becomes "(this)", and anything else goes through
 * String.valueOf, so null becomes "null".
 */
public final class SelfReferenceFormatter implements bwqh {
    public final aih self;

    public SelfReferenceFormatter(aih self) {
        this.self = self;
    }

    @Override
    public final Object a(Object obj) {
        return obj == this.self ? "(this)" : String.valueOf(obj);
    }
}
