// Stand-in for j$.util.stream.Collectors of the desugared JDK runtime (library desugaring); hands on to
// java.util.stream.Collectors.
package j$.util.stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return wrap(java.util.stream.Collectors.toList());
    }

    public static <T> Collector<T, ?, Set<T>> toSet() {
        return wrap(java.util.stream.Collectors.toSet());
    }

    public static <T, C extends Collection<T>> Collector<T, ?, C> toCollection(Supplier<C> collectionFactory) {
        return wrap(java.util.stream.Collectors.toCollection(collectionFactory));
    }

    public static Collector<CharSequence, ?, String> joining(CharSequence delimiter) {
        return wrap(java.util.stream.Collectors.joining(delimiter));
    }

    public static <T, K, U, M extends Map<K, U>> Collector<T, ?, M> toMap(Function<? super T, ? extends K> keyMapper,
            Function<? super T, ? extends U> valueMapper, BinaryOperator<U> mergeFunction, Supplier<M> mapFactory) {
        return wrap(java.util.stream.Collectors.toMap(keyMapper, valueMapper, mergeFunction, mapFactory));
    }

    private static <T, A, R> Collector<T, A, R> wrap(java.util.stream.Collector<T, A, R> collector) {
        return new Collector<T, A, R>() {
            @Override
            public Supplier<A> supplier() {
                return collector.supplier();
            }

            @Override
            public BiConsumer<A, T> accumulator() {
                return collector.accumulator();
            }

            @Override
            public BinaryOperator<A> combiner() {
                return collector.combiner();
            }

            @Override
            public Function<A, R> finisher() {
                return collector.finisher();
            }

            @Override
            public Set<Characteristics> characteristics() {
                return collector.characteristics();
            }
        };
    }
}
