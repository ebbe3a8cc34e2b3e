/*
 * Item source that can also be edited: single and bulk insertion, removal by index, object or
 * range, moving, replacement and clearing.
 */
package unnamed;

import java.util.Collection;

public interface MutableItemList extends ItemSource {
    boolean add(Object obj);

    void add(int i, Object obj);

    boolean addAll(int i, Collection collection);

    void addAllItems(Collection collection);

    void clear();

    void moveRange(int from, int to);

    void removeRange(int start, int count);

    Object remove(int i);

    boolean remove(Object obj);

    void replaceAll(Collection collection);

    void replaceItem(Object oldItem, Object newItem);

    void setItem(int i, Object obj);
}
