package unnamed;

import java.util.AbstractList;

/**
 * An unmodifiable list holding exactly one value (OAuthHeaderDecoratorFactory hands its one decorator out
 * in it).
 */
public final class SingletonValueList extends AbstractList {
    private final Object value;

    public SingletonValueList(Object value) {
        this.value = value;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
        }
        return this.value;
    }

    @Override
    public int size() {
        return 1;
    }
}
