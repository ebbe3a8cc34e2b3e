/*
 * Maps an Optional follow key to TRUE only when the key is present with follow state 4; an empty
 * Optional gives FALSE.
 */
package unnamed;

import j$.util.Optional;

public final class PresentFourMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        return Boolean.valueOf(optional.isPresent() && ((BellFollowKey) optional.get()).getFollowState() == 4);
    }
}
