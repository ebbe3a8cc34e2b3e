/*
 * Maps an Optional DvrState to a Boolean that is true only when a state is present and its
 * getDvrState() is 4 or 5.
 */
package unnamed;

import j$.util.Optional;

public final class ActiveStatusMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        boolean active = false;
        Optional optional = (Optional) obj;
        if (optional.isPresent() && (((DvrState) optional.get()).getDvrState() == 4 || ((DvrState) optional.get()).getDvrState() == 5)) {
            active = true;
        }
        return Boolean.valueOf(active);
    }
}
