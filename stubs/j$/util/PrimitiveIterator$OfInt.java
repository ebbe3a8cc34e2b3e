// Stand-in for j$.util.PrimitiveIterator$OfInt of the desugared JDK runtime, as the code implements it
// (raw Iterator with the bridge forms spelled out; next_2 is the boxed next).
package j$.util;

import java.util.Iterator;
import java.util.function.IntConsumer;

public interface PrimitiveIterator$OfInt extends Iterator {
    int nextInt();

    void forEachRemaining(Object action);

    void forEachRemaining(IntConsumer action);

    default Integer next_2() {
        return PrimitiveIterator$OfInt$_CC.$default$next(this);
    }
}
