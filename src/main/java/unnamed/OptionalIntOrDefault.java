package unnamed;

public final class OptionalIntOrDefault implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        bacn wall = (bacn) arg1;
        int beyond = (Integer) arg2;
        // Returns the value held by wall when h() is true, and beyond otherwise.
        return wall.h() ? ((Integer) wall.d()).intValue() : beyond;
    }
}
