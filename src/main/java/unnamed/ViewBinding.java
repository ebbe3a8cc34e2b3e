/*
 * Holds a renderer, an item view and a view type as plain mutable fields, and both constructors
 * leave them at their defaults.
 */
package unnamed;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.view.View;

public final class ViewBinding {

    public InputContentInfoCompat renderer;

    public View itemView;

    public int viewType;

    public ViewBinding(){}

    public ViewBinding(int ignored) {

    }
}
