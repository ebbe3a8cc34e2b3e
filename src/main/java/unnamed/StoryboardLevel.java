/*
 * Holds the list of StoryboardSpec entries, one per level index.
 */
package unnamed;

import java.util.List;

public final class StoryboardLevel {
    public final List specs;

    public StoryboardLevel(List list) {
        this.specs = list;
    }
}
