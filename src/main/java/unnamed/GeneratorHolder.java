/*
 * Holds one shared GeneratorProvider instance for injection wiring.
 */
package unnamed;

public final class GeneratorHolder {
	public static final GeneratorProvider generatorProvider = new GeneratorProvider();
}
