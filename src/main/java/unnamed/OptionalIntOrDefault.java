/*
 * Returns the Integer inside a present Optional, or else the second argument, and a null default
 * throws during unboxing even when the Optional is present.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalIntOrDefault implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        Optional wall = (Optional) arg1;
        int beyond = (Integer) arg2;
        return wall.isPresent() ? ((Integer) wall.get()).intValue() : beyond;
    }
}
