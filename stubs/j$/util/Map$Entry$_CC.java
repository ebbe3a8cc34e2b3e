// Stand-in for j$.util.Map$Entry$_CC of the desugared JDK runtime (Map.Entry's static methods);
// hands on to java.util.Map.Entry.
package j$.util;

import java.util.Comparator;
import java.util.Map;

public final class Map$Entry$_CC {
    private Map$Entry$_CC() {
    }

    public static <K, V extends Comparable<? super V>> Comparator<Map.Entry<K, V>> comparingByValue() {
        return Map.Entry.comparingByValue();
    }
}
