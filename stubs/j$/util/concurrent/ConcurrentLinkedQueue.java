// Stand-in for j$.util.concurrent.ConcurrentLinkedQueue of the desugared JDK runtime; it is a
// java.util.concurrent.ConcurrentLinkedQueue, which does the work.
package j$.util.concurrent;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
    public ConcurrentLinkedQueue() {
    }
}
