/*
 * Declares a no-argument completion hook, onFinished, returning nothing.
 */
package unnamed;

public interface Callback2
{
	void onFinished();
}
