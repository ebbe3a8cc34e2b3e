// Stand-in for j$.util.concurrent.ConcurrentHashMap of the desugared JDK runtime; it is a
// java.util.concurrent.ConcurrentHashMap, which does the work.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }
}
