/*
 * Contract for attaching a menu to a view, exposing extras, and dismissing the menu.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface MenuBinder {
    Map getExtras();
    void bind(View view, MenuRenderer renderer, Object endpointTag, EventLogger interactionLogger);
    void dismiss();
}
