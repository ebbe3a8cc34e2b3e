package unnamed;

/**
 * A test on two values, as the distinct-until-changed streams take it to compare a value with the
 * one before.
 */
public interface bvlu {
    boolean a(Object first, Object second);
}
