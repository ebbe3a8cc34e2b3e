/*
 * The paging adapter with getBytes overridden to return null for every position, so no item
 * payload is exposed.
 */
package unnamed;

public final class NullBytesItemPagerAdapter extends ItemPagerAdapter {
    @Override
    public final byte[] getBytes(int i) {
        return null;
    }

    public NullBytesItemPagerAdapter(ViewHolderFactory viewHolderFactory, ViewHolderCreator viewHolderCreator, InteractionLogger interactionLogger, MessageSink messageSink) {
        super(viewHolderFactory, viewHolderCreator, interactionLogger, messageSink);
    }
}
