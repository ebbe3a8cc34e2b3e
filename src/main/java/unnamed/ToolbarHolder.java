/*
 * Keeps a reference to one support-library Toolbar, set once in the constructor.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

public final class ToolbarHolder {

	final Toolbar toolbar;

	public ToolbarHolder(Toolbar toolbar) {
		this.toolbar = toolbar;
	}
}
