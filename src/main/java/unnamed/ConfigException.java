/*
 * A checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException(String s) {
        super(s);
    }
}
