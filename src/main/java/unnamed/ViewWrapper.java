/*
 * Plain holder for one mutable View field, which both constructors leave null.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper
{
	public View view;

	public ViewWrapper()
	{
		super();
	}

	public ViewWrapper(int flags)
	{
	}
}
