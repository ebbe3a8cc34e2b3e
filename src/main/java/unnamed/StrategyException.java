/*
 * Checked exception that adds nothing beyond what Exception provides.
 */
package unnamed;

public final class StrategyException extends Exception {

}
