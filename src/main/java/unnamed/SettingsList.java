/*
 * Holds a type code with a list. The deprecated no-argument form sets type 1 and a one-element
 * list holding null, while the list form sets type 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SettingsList {
    public final int type;
    public final List items;

    @Deprecated
    public SettingsList() {
        this.type = 1;
        List list = Collections.singletonList((Object) null);
        this.items = list;
    }

    public SettingsList(List settingsList) {
        this.type = 0;
        this.items = settingsList;
    }
}
