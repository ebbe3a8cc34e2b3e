package unnamed;

import j$.util.Optional;

/**
 * What PageSourceProvider hands a PageSource as its page loader (from its event-log provider) and
 * what OptionalHolderFactory builds from a bound Optional and a value. Neither calls a member on
 * it, so it only keeps the two values it is made from.
 */
public class PageLoader {
    public final Optional optional;
    public final Object value;

    public PageLoader(Optional optional, Object value) {
        this.optional = optional;
        this.value = value;
    }
}
