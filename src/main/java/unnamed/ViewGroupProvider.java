/*
 * Supplies the ViewGroup that acts as a container.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGroupProvider {
	ViewGroup getContainer();
}
