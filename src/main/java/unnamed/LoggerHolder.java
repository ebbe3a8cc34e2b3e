/*
 * Holds one SharedLogger instance, created once when the class loads.
 */
package unnamed;

public final class LoggerHolder {
    public static final SharedLogger defaultInstance = new SharedLogger();

}
