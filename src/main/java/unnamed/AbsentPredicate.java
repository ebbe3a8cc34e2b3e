package unnamed;

import com.google.common.base.Optional;

/**
 * Matches optional values that are absent.
 */
public final class AbsentPredicate implements bvmb {

    @Override
    public boolean test(Object arg) {
        Optional absentValue = (Optional) arg;
        // Negates h(). A null argument throws NullPointerException.
        return !absentValue.isPresent();
    }
}
