/*
 * Pairs a child index with an order value for sorting. compareTo ranks by order ascending and
 * breaks ties by index, so (order 1, index 3) comes before (order 2, index 0), and (order 1, index
 * 0) comes before (order 1, index 3).
 */
package unnamed;

public final class FlexOrderItem implements Comparable {
    public int index;
    public int order;

    public FlexOrderItem() {
    }

    @Override
    public final int compareTo(Object object) {
        FlexOrderItem order = (FlexOrderItem) object;
        int i = this.order;
        int i2 = order.order;
        return i != i2 ? i - i2 : this.index - order.index;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = new StringBuilder("Order{order=");
        newStringBuilder.append(this.order);
        newStringBuilder.append(", index=");
        newStringBuilder.append(this.index);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }

    public FlexOrderItem(int i) {
    }
}
