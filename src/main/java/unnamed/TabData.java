/*
 * Plain mutable holder of one tab's settings. Every field is public and starts as null or false.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.TabContents;
import androidx.car.app.model.TabStyle;

import java.util.List;

public final class TabData {
    public boolean enabled;
    public List items;
    public TabStyle style;
    public TabContents contents;
    public Action primaryAction;
    public Action secondaryAction;
    public String title;
    public TabLayout layout;
}
