// Stand-in for j$.util.stream.Stream of the desugared JDK runtime (library desugaring); hands on to
// java.util.stream.Stream, which it holds.
package j$.util.stream;

import java.util.Comparator;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import j$.util.Optional;

/**
 * A final class wrapping java.util.stream.Stream, unlike the library's j$.util.stream.Stream,
 * which is an interface.
 */
public final class Stream<T> {
    private final java.util.stream.Stream<T> stream;

    public Stream(java.util.stream.Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> Stream<T> empty() {
        return new Stream<>(java.util.stream.Stream.empty());
    }

    public static <T> Stream<T> of(T t) {
        return new Stream<>(java.util.stream.Stream.of(t));
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... values) {
        return new Stream<>(java.util.stream.Stream.of(values));
    }

    public static <T> Stream<T> concat(Stream<? extends T> a, Stream<? extends T> b) {
        return new Stream<>(java.util.stream.Stream.concat(a.stream, b.stream));
    }

    public Stream<T> filter(Predicate<? super T> predicate) {
        return new Stream<>(stream.filter(predicate));
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        return new Stream<>(stream.map(mapper));
    }

    public <R> Stream<R> flatMap(Function<? super T, ? extends Stream<? extends R>> mapper) {
        return new Stream<>(stream.flatMap(t -> {
            Stream<? extends R> result = mapper.apply(t);
            return result == null ? null : result.stream;
        }));
    }

    public IntStream mapToInt(ToIntFunction<? super T> mapper) {
        return new IntStream(stream.mapToInt(mapper));
    }

    /**
     * Returns a plain java.util.stream.LongStream, where the library's Stream.mapToLong returns a
     * j$.util.stream.LongStream.
     */
    public java.util.stream.LongStream mapToLong(ToLongFunction<? super T> mapper) {
        return stream.mapToLong(mapper);
    }

    /**
     * Takes a java.util.stream.Collector, where the library's Stream.collect takes a
     * j$.util.stream.Collector.
     */
    public <R, A> R collect(java.util.stream.Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    public Optional<T> findFirst() {
        return Optional.ofNullable(stream.findFirst().orElse(null));
    }

    public Optional<T> findAny() {
        return Optional.ofNullable(stream.findAny().orElse(null));
    }

    public boolean anyMatch(Predicate<? super T> predicate) {
        return stream.anyMatch(predicate);
    }

    public boolean allMatch(Predicate<? super T> predicate) {
        return stream.allMatch(predicate);
    }

    public boolean noneMatch(Predicate<? super T> predicate) {
        return stream.noneMatch(predicate);
    }

    public void forEach(Consumer<? super T> action) {
        stream.forEach(action);
    }

    public void forEachOrdered(Consumer<? super T> action) {
        stream.forEachOrdered(action);
    }

    public Stream<T> limit(long maxSize) {
        return new Stream<>(stream.limit(maxSize));
    }

    public Stream<T> skip(long n) {
        return new Stream<>(stream.skip(n));
    }

    public Stream<T> distinct() {
        return new Stream<>(stream.distinct());
    }

    public Stream<T> sorted() {
        return new Stream<>(stream.sorted());
    }

    public Stream<T> sorted(Comparator<? super T> comparator) {
        return new Stream<>(stream.sorted(comparator));
    }

    public long count() {
        return stream.count();
    }

    public <A> A[] toArray(IntFunction<A[]> generator) {
        return stream.toArray(generator);
    }

    public Iterator<T> iterator() {
        return stream.iterator();
    }

}
