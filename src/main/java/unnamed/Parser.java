package unnamed;

/**
 * Turns a flag's stored value into the value the flag hands out.
 */
public interface Parser {
    Object parse(Object obj);
}
