package unnamed;

/**
 * Matches optional values that are absent.
 */
public final class AbsentPredicate implements bvmb {

    @Override
    public boolean test(Object arg) {
        bacn absentValue = (bacn) arg;
        // Negates h(). A null argument throws NullPointerException.
        return !absentValue.h();
    }
}
