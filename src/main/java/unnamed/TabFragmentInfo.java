/*
 * Abstract tab fragment description whose one member turns it into a TabFragmentInfoValue.
 */
package unnamed;

public abstract class TabFragmentInfo
{
	public abstract TabFragmentInfoValue toBuilder();
}
