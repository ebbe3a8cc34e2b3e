// Stand-in for j$.util.Iterator$_EL of the desugared JDK runtime (retargeted Iterator instance
// methods, receiver first); hands on to java.util.Iterator.
package j$.util;

import java.util.Iterator;
import java.util.function.Consumer;

public final class Iterator$_EL {
    private Iterator$_EL() {
    }

    public static <E> void forEachRemaining(Iterator<E> iterator, Consumer<? super E> action) {
        iterator.forEachRemaining(action);
    }
}
