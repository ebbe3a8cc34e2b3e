/*
 * Replaces an empty Optional with one holding the preset key; a present Optional passes through
 * unchanged, so a stored value wins over the default.
 */
package unnamed;

import j$.util.Optional;

public final class DefaultIfAbsent implements Scheduler3 {
    public final BellFollowKey item;

    public DefaultIfAbsent(BellFollowKey bellFollowKey) {
        this.item = bellFollowKey;
    }

    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        return !optional.isPresent() ? Optional.of(this.item) : optional;
    }
}
