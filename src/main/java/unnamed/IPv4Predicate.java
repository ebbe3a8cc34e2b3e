/*
 * Stateless predicate that returns Boolean true only when its argument is an Inet4Address. A null
 * argument or an IPv6 address yields false.
 */
package unnamed;

import java.net.Inet4Address;

public final class IPv4Predicate implements bwqh {
    public static final IPv4Predicate INSTANCE = new IPv4Predicate();

    @Override
    public final Object a(Object obj) {
        return obj instanceof Inet4Address;
    }
}
