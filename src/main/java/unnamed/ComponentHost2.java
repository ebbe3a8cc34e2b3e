package unnamed;

public interface ComponentHost2 extends ValueHolder {
    /**
     * Links holders into a chain. Each link still exposes its own value.
     */
    ValueHolder getNext();

}
