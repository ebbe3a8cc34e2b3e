/*
 * Receives the transformed item list from ListItemsBinder when its view group is first populated.
 */
package unnamed;

import java.util.List;

public interface ListSink {
    public abstract void setItems(List items);
}
