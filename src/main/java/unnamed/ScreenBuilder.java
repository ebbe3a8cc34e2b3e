/*
 * Abstract builder whose build() produces a DialScreen; the int constructor ignores its argument.
 */
package unnamed;

public abstract class ScreenBuilder
{
	public ScreenBuilder()
	{
	}

	public abstract DialScreen build();

	public ScreenBuilder(int unused)
	{
	}
}
