package unnamed;

/**
 * Turns an int into a value.
 */
public interface bdia {
    Object a(int number);
}
