/*
 * Contract for something that reports a width, a height and an enabled flag.
 */
package unnamed;

public interface SizeProvider
{
	int getWidth();

	int getHeight();

	boolean isEnabled();
}
