// Stand-in for j$.util.PrimitiveIterator$OfInt$_CC of the desugared JDK runtime (PrimitiveIterator.OfInt's
// default methods, receiver first); hands on to java.util.PrimitiveIterator.OfInt's defaults.
package j$.util;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class PrimitiveIterator$OfInt$_CC {
    private PrimitiveIterator$OfInt$_CC() {
    }

    /**
     * The wrapper has only hasNext and nextInt, so self's own forEachRemaining(IntConsumer) is
     * never called, unlike OfInt's Consumer default, which calls it.
     */
    private static java.util.PrimitiveIterator.OfInt java(PrimitiveIterator$OfInt self) {
        return new java.util.PrimitiveIterator.OfInt() {
            @Override
            public boolean hasNext() {
                return self.hasNext();
            }

            @Override
            public int nextInt() {
                return self.nextInt();
            }
        };
    }

    public static void $default$forEachRemaining(PrimitiveIterator$OfInt self, Object action) {
        if (action instanceof IntConsumer) {
            java(self).forEachRemaining((IntConsumer) action);
        } else {
            java(self).forEachRemaining((Consumer<? super Integer>) action);
        }
    }

    public static void $default$forEachRemaining(PrimitiveIterator$OfInt self, Consumer<? super Integer> action) {
        java(self).forEachRemaining(action);
    }

    public static void $default$forEachRemaining(PrimitiveIterator$OfInt self, IntConsumer action) {
        java(self).forEachRemaining(action);
    }

    public static Integer $default$next(PrimitiveIterator$OfInt self) {
        return self.nextInt();
    }

    public static Integer $default$next_2(PrimitiveIterator$OfInt self) {
        return self.nextInt();
    }
}
