package unnamed;

import java.util.Objects;

public final class IntegerOptionalWrapper implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        Integer i = (Integer) arg;
        // A null argument throws NullPointerException here instead of being wrapped.
        return new bact(Objects.requireNonNull(i));
    }
}
