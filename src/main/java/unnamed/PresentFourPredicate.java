package unnamed;

import j$.util.Optional;

public final class PresentFourPredicate implements Scheduler3 {
    /**
     * True only for a present key whose follow state is 4; an empty Optional gives false.
     */
    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        return Boolean.valueOf(optional.isPresent() && ((BellFollowKey) optional.get()).getFollowState() == 4);
    }
}
