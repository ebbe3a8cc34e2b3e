/*
 * Abstract producer of a BaseDisplayItem through buildItem; both constructors do nothing, and the
 * int argument is ignored.
 */
package unnamed;

public abstract class ItemFactory {

    public ItemFactory() {
    }

    public abstract BaseDisplayItem buildItem();

    public ItemFactory(int i) {
    }

}
