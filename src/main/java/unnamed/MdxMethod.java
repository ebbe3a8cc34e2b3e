package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A method of the MDX remote protocol, as carried by MdxMessage and reported to MethodCallbacks.
 * Written from its callers as a type only: its constants (at least 76, whose order
 * SupportedMethodFilter relies on) and their wire names appear nowhere in the tree, so users
 * that read them stay out. LOOKUP is built from whatever constants there are.
 */
public enum MdxMethod {
    ;

    /** The method's name on the wire, which MdxMessage prints. */
    public final String wireName;

    /** Each method by its wire name, built on first use. */
    public static final Lazy LOOKUP = LazyKt.lazy(() -> {
        Map map = new HashMap();
        for (MdxMethod method : values()) {
            map.put(method.wireName, method);
        }
        return map;
    });

    MdxMethod(String wireName) {
        this.wireName = wireName;
    }
}
