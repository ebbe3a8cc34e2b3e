/*
 * Abstract RecyclerView adapter base that adds no members of its own.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.Adapter;

public abstract class ComponentBase extends Adapter {
}
