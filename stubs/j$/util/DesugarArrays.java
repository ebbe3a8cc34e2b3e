// Stand-in for j$.util.DesugarArrays of the desugared JDK runtime; hands on to java.util.Arrays.
package j$.util;

import java.util.Arrays;

import j$.util.stream.IntStream;
import j$.util.stream.Stream;

public final class DesugarArrays {
    private DesugarArrays() {
    }

    public static <T> Stream<T> stream(T[] array) {
        return new Stream<>(Arrays.stream(array));
    }

    public static IntStream stream(int[] array) {
        return new IntStream(Arrays.stream(array));
    }
}
