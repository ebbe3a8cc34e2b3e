package unnamed;

/**
 * Decides the value of a flag from the value read out of the experiment config.
 */
public interface ValueOverride {
    Object apply(Object value);
}
