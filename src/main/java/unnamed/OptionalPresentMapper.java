package unnamed;

public final class OptionalPresentMapper implements bvma {

    @Override
    public Object apply(Object arg) {
        bacn repentance = (bacn) arg;
        // Emits only the h() flag and drops any held value.
        return repentance.h();
    }
}
