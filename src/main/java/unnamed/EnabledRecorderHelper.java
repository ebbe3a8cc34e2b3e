/*
 * Empty class returned by both selector factories when their flag is present.
 */
package unnamed;

public final class EnabledRecorderHelper {
}
