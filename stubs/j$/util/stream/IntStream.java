// Stand-in for j$.util.stream.IntStream of the desugared JDK runtime (library desugaring); hands on to
// java.util.stream.IntStream, which it holds.
package j$.util.stream;

import java.util.function.IntConsumer;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;

import j$.util.OptionalInt;

/**
 * A final class wrapping java.util.stream.IntStream, unlike the library's
 * j$.util.stream.IntStream, which is an interface.
 */
public final class IntStream {
    private final java.util.stream.IntStream stream;

    public IntStream(java.util.stream.IntStream stream) {
        this.stream = stream;
    }

    public static IntStream range(int startInclusive, int endExclusive) {
        return new IntStream(java.util.stream.IntStream.range(startInclusive, endExclusive));
    }

    public static IntStream of(int... values) {
        return new IntStream(java.util.stream.IntStream.of(values));
    }

    public IntStream filter(IntPredicate predicate) {
        return new IntStream(stream.filter(predicate));
    }

    public <U> Stream<U> mapToObj(IntFunction<? extends U> mapper) {
        return new Stream<>(stream.mapToObj(mapper));
    }

    public Stream<Integer> boxed() {
        return new Stream<>(stream.boxed());
    }

    public OptionalInt findFirst() {
        java.util.OptionalInt first = stream.findFirst();
        return first.isPresent() ? OptionalInt.of(first.getAsInt()) : OptionalInt.empty();
    }

    public boolean allMatch(IntPredicate predicate) {
        return stream.allMatch(predicate);
    }

    public void forEach(IntConsumer action) {
        stream.forEach(action);
    }

    public int[] toArray() {
        return stream.toArray();
    }

}
