/*
 * Maps an Optional to a Boolean that is true exactly when a value is present.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalPresentMapper implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        Optional repentance = (Optional) arg;
        return repentance.isPresent();
    }
}
