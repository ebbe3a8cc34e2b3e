/*
 * Pages through a list of DisplayItems, building one view holder per page and keeping it in a
 * position-keyed map until the page is destroyed. instantiateItem fills a builder from the item
 * and the injected logger, sink and factory, has the creator make a holder, wires in the current
 * click listeners and binds the item. destroyItem unbinds the holder and removes its view. items
 * and both listeners are public fields that callers must set before pages are built; listeners set
 * later reach only pages created afterwards.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemPagerAdapter extends PagerAdapter implements ByteSource3 {
    private final InteractionLogger interactionLogger;
    private final ViewHolderFactory viewHolderFactory;
    private final ViewHolderCreator viewHolderCreator;
    private final MessageSink messageSink;
    /**
     * Holders by page position; instantiateItem puts an entry and destroyItem removes it.
     */
    private final Map viewHolders = new HashMap();
    public ItemClickListener2 itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    public List items;

    public ItemPagerAdapter(ViewHolderFactory viewHolderFactory, ViewHolderCreator viewHolderCreator, InteractionLogger interactionLogger, MessageSink messageSink) {
        this.viewHolderFactory = viewHolderFactory;
        this.viewHolderCreator = viewHolderCreator;
        this.interactionLogger = interactionLogger;
        this.messageSink = messageSink;
    }

    /**
     * Needs items to be set and position in range, or the list access throws.
     */
    @Override
    public byte[] getBytes(int position) {
        DisplayItem item = (DisplayItem) this.items.get(position);
        return item.getPayloadBytes();
    }

    /**
     * instantiateItem returns the holder's item view itself, so a page matches its object by identity.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getCount() {
        // While items is unset, the pager sees zero pages.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((DisplayItem) this.items.get(position)).getTooltip();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        DisplayItem item = (DisplayItem) this.items.get(position);
        // compound tolerates a null item, but getRowCount below needs a non-null one, so items
        // must not hold nulls.
        boolean compound = item != null && item.isCompound();
        ViewHolderCreator creator = this.viewHolderCreator;
        ViewHolderFactoryConfigBuilderImpl builder =
            new ViewHolderFactoryConfigBuilderImpl();
        builder.layout = 0;
        builder.compound = false;
        builder.attachToRoot = false;
        // initBits starts at 7 and is ORed with 3 below, so it stays 7.
        builder.initBits = 7;

        int rowCount = item.getRowCount();
        // The builder's layout field receives the item's row count, replacing the 0 set above.
        builder.layout = rowCount;

        byte currentBits = builder.initBits;
        builder.compound = compound;
        builder.initBits = (byte) (currentBits | 3);
        InteractionLogger logger = this.interactionLogger;
        // A missing logger throws NullPointerException before any holder is created.
        if (logger == null) {
            throw new NullPointerException("Null interactionLogger");
        }
        builder.interactionLogger = logger;

        MessageSink sink = this.messageSink;
        builder.interactionLoggingHelper = sink;

        ViewHolderFactory factory = this.viewHolderFactory;
        builder.nestedAdapterFactory = factory;

        ViewHolderBase holder = creator.createViewHolder(container, builder.build());

        ItemClickListener2 clickListener = this.itemClickListener;
        holder.setItemClickListener(clickListener);
        ItemLongClickListener longListener = this.itemLongClickListener;
        holder.setItemLongClickListener(longListener);
        holder.bindItem(item);
        // Replaces any holder already recorded for this position.
        this.viewHolders.put(position, holder);
        View view = holder.itemView;
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Only a recorded holder is unbound; the entry is removed and the view detached in either
        // case.
        if (this.viewHolders.get(position) != null) {
            ViewHolderBase holder = (ViewHolderBase) this.viewHolders.get(position);
            holder.onUnbind();
        }
        this.viewHolders.remove(position);
        container.removeView((View) object);
    }
}
