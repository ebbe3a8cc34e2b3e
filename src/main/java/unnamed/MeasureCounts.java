/*
 * Mutable holder for a width, a height and flags, all starting at zero.
 */
package unnamed;

final class MeasureCounts
{
	public int width;
	public int height;
	public int flags;

	public MeasureCounts()
	{
		super();
		this.width = 0;
		this.height = 0;
		this.flags = 0;
	}
}
