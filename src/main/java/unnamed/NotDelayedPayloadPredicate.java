/*
 * Stream filter that accepts a DelayedPayload when its payload policy is not marked delayed. A
 * payload with no policy is judged by the default policy. The and, negate and or methods delegate
 * to the library's default combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NotDelayedPayloadPredicate implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        PayloadPolicy payloadConfig = ((DelayedPayload) obj).value;
        if (payloadConfig == null) {
            payloadConfig = PayloadPolicy.DEFAULT_INSTANCE;
        }
        return !payloadConfig.delayed;
    }
}
