/*
 * Carries no state; both constructors produce an identical empty instance.
 */
package unnamed;

public final class LoaderOptions {
	public LoaderOptions() {}

	public LoaderOptions(int marker) {}
}
