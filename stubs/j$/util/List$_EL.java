// Stand-in for j$.util.List$_EL of the desugared JDK runtime (retargeted List instance methods,
// receiver first); hands on to java.util.List.
package j$.util;

import java.util.Comparator;
import java.util.List;

public final class List$_EL {
    private List$_EL() {
    }

    public static <E> void sort(List<E> list, Comparator<? super E> comparator) {
        list.sort(comparator);
    }
}
