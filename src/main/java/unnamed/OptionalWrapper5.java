package unnamed;

import j$.util.Optional;

public final class OptionalWrapper5 implements bacb {
    @Override
    public Object apply(Object obj) {
        // Null engagement data becomes an empty Optional instead of failing.
        return Optional.ofNullable((EngagementData) obj);
    }
}
