// Stand-in for j$.util.stream.Collector of the desugared JDK runtime (library desugaring); it is a
// java.util.stream.Collector, so java's streams take it as it is.
package j$.util.stream;

public interface Collector<T, A, R> extends java.util.stream.Collector<T, A, R> {
}
