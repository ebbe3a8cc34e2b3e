package unnamed;

import kotlin.Unit;

public final class StringPairMerger implements BiPredicate2 {
    /**
     * Both arguments must be Strings or the casts throw. The result never depends on them.
     */
    @Override
    public final Object merge(Object obj, Object obj4) {
        String name = (String) obj;
        String id = (String) obj4;
        return Unit.INSTANCE;
    }
}
