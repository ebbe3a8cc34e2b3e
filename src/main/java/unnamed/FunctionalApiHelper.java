/*
 * Provides static pass-throughs that test an Object against the java.util.function interfaces,
 * cast it to one, or invoke apply or accept on it. The as* methods cast without checking, so a
 * non-null argument of the wrong type throws ClassCastException while null casts to null; pairing
 * each with the matching is* test avoids that.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class FunctionalApiHelper {
    public static boolean isFunction(Object obj) {
        return obj instanceof Function;
    }

    /**
     * A null function throws NullPointerException; the argument is passed to apply unchanged.
     */
    public static Object apply(Function function, Object obj) {
        return function.apply(obj);
    }

    public static boolean isConsumer(Object obj) {
        return obj instanceof Consumer;
    }

    public static boolean isSupplier(Object object) {
        return object instanceof Supplier;
    }

    public static Consumer asConsumer(Object obj) {
        return (Consumer) obj;
    }

    public static Function asFunction(Object obj) {
        return (Function) obj;
    }

    public static Predicate asPredicate(Object object) {
        return (Predicate) object;
    }

    public static Supplier asSupplier(Object object) {
        return (Supplier) object;
    }

    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
