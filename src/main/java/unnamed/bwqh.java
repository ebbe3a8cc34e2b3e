package unnamed;

/**
 * A function of one argument.
 */
public interface bwqh {
    Object a(Object obj);
}
