// Stand-in for j$.util.function.IntPredicate$_CC of the desugared JDK runtime (IntPredicate's default and static
// methods as static ones, receiver first); hands on to java.util.function.IntPredicate's own defaults.
package j$.util.function;

import java.util.function.IntPredicate;

public final class IntPredicate$_CC {
    private IntPredicate$_CC() {
    }

    public static IntPredicate $default$and(IntPredicate self, IntPredicate other) {
        return ((IntPredicate) self::test).and(other);
    }

    public static IntPredicate $default$negate(IntPredicate self) {
        return ((IntPredicate) self::test).negate();
    }

    public static IntPredicate $default$or(IntPredicate self, IntPredicate other) {
        return ((IntPredicate) self::test).or(other);
    }
}
