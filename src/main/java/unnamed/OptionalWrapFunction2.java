package unnamed;

import j$.util.Optional;

// function to wrap elements in optional
public final class OptionalWrapFunction2 implements Scheduler3 {
    @Override
    public final Object apply(Object o) {
        // Optional.of rejects null, so a null record throws here.
        return Optional.of((EntityRecord) o);
    }
}
