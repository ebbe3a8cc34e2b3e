package unnamed;

/**
 * An action run with one value.
 */
public interface Consumer3 {
    void execute(Object value);
}
