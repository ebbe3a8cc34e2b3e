/*
 * Combiner that null-checks its envelope and both lists with getClass(), then returns the envelope
 * unchanged; a wrong argument type fails with ClassCastException.
 */
package unnamed;

import java.util.List;

public final class PassThroughCombiner implements TriFunction {
    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ResponseEnvelope envelope = (ResponseEnvelope) obj;
        List list = (List) obj2;
        List list2 = (List) obj3;
        envelope.getClass();
        list.getClass();
        list2.getClass();
        return envelope;
    }
}
