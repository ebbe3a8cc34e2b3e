// Stand-in for j$.util.Collection$_EL of the desugared JDK runtime (retargeted Collection instance
// methods, receiver first); hands on to java.util.Collection.
package j$.util;

import java.util.Collection;
import java.util.function.Predicate;

import j$.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return new Stream<>(collection.stream());
    }

    public static <E> boolean removeIf(Collection<E> collection, Predicate<? super E> filter) {
        return collection.removeIf(filter);
    }
}
