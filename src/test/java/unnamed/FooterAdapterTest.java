/*
 * Each test wraps an inner adapter (Rows or LiveRows) and an array of FooterItems in a
 * FooterAdapter, then checks positions, view types, ids, binding, bytes and the change notices
 * sent to a registered observer. Rows always reports five rows of one settable view type. The
 * footers take the positions after those five and report view type Integer.MIN_VALUE, which is why
 * the inner adapter may not use that type. Footer heights reach the adapter in three ways: as
 * (key, height) pairs through IntPairConsumer, from a SpanStore when a footer is added, or through
 * updateFooterHeight.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J8/J12 (browse lists with bottom spacers), FooterAdapter: footer rows follow the inner rows, a
 * (key, height) change from the span store resizes the footer with that key, and a hidden list
 * keeps its footers' height but not their visibility.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FooterAdapterTest {
    /**
     * Five rows, with the view type and hidden state read from mutable fields so a test can change
     * them mid-test. It creates no holders, so only footer holders get built here.
     */
    static class Rows extends ComponentBase implements VisibilityProvider {
        int viewType = 3;
        boolean hidden;
        @Override public int getItemCount() { return 5; }
        @Override public int getItemViewType(int position) { return viewType; }
        @Override public boolean isHidden() { return hidden; }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return null; }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    }

    @Test
    public void footersFollowRowsAndTakeTheirHeightByKey() {
        Rows rows = new Rows();
        FooterAdapter adapter = new FooterAdapter(rows, new FooterItem[] {new FooterItem(1), new FooterItem(4)});
        // 5 inner rows plus 2 footers gives 7. Position 4 is the last inner row and has type 3;
        // position 6 is the second footer (key 4), with the footer type and item id -1.
        assertEquals(7, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(4));
        assertEquals(Integer.MIN_VALUE, adapter.getItemViewType(6));
        assertEquals(-1, adapter.getItemId(6));

        // Key 4 resizes the footer at position 6 to 120; key 9 matches no footer, and nothing
        // checked below changes.
        new IntPairConsumer(adapter).accept(Pair.create(4, 120));
        new IntPairConsumer(adapter).accept(Pair.create(9, 50));
        // Asking for the footer type makes the adapter build a footer holder itself instead of
        // asking Rows.
        RecyclerView.ViewHolder holder =
                adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), Integer.MIN_VALUE);
        adapter.onBindViewHolder(holder, 6);
        assertEquals(120, holder.itemView.getLayoutParams().height);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        rows.hidden = true;
        // Position 5 is the footer with key 1, which never received a height, so it binds at 0;
        // because the rows are hidden it also turns INVISIBLE.
        adapter.onBindViewHolder(holder, 5);
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(View.INVISIBLE, holder.itemView.getVisibility());

        // Once the inner type collides with the footer type, the adapter rejects it rather than
        // mixing the two up.
        rows.viewType = Integer.MIN_VALUE;
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(0));
    }

    /** Inner rows that make, bind and attach for real and record what they were asked. */
    static class LiveRows extends Rows implements ByteSource3 {
        /**
         * Records each create, bind, attach and detach call in order, so a test can assert exactly
         * what the inner adapter was asked.
         */
        final List<String> calls = new ArrayList<>();
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            calls.add("create " + type);
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { calls.add("bind " + position); }
        @Override public void onAttachedToRecyclerView(RecyclerView view) { calls.add("attach"); }
        @Override public void onDetachedFromRecyclerView(RecyclerView view) { calls.add("detach"); }
        /**
         * The returned byte equals the position, which shows the position was passed through
         * unchanged.
         */
        @Override public byte[] getBytes(int position) { return new byte[] {(byte) position}; }
    }

    /** Records the change notices the footer adapter sends to its list. */
    static class Notices extends RecyclerView.AdapterDataObserver {
        final List<String> seen = new ArrayList<>();
        @Override public void onItemRangeChanged(int start, int count, Object payload) { seen.add("changed " + start + "+" + count); }
        @Override public void onItemRangeInserted(int start, int count) { seen.add("inserted " + start + "+" + count); }
    }

    /** A span store that knows one key. */
    static class OneKeyStore implements SpanStore {
        /**
         * Only key 6 has a count, 40, which addFooter should copy into the footer's height.
         */
        @Override public int countOf(int key) { return key == 6 ? 40 : 0; }
        @Override public int totalCount() { return 40; }
        /**
         * No observable is provided; these tests never subscribe to the store.
         */
        @Override public bvkf asObservable() { return null; }
        @Override public void addKey(int key) {}
        @Override public void setValue(int key, int value) {}
        @Override public FooterItem[] getFooters() { return new FooterItem[0]; }
    }

    @Test
    public void innerRowsAreMadeBoundAndReadByTheInnerAdapterAndFootersHaveNoBytes() {
        LiveRows rows = new LiveRows();
        FooterAdapter adapter = new FooterAdapter(rows, new FooterItem[] {new FooterItem(1)});
        RecyclerView.ViewHolder holder =
                adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 3);
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 5);
        // The view type and the inner position 2 pass through unchanged, while binding footer
        // position 5 never reaches the inner adapter.
        assertEquals(List.of("create 3", "bind 2"), rows.calls);
        assertEquals(4, adapter.getBytes(4)[0]);
        // Position 5 is the footer, so no bytes come back for it.
        assertNull(adapter.getBytes(5));
    }

    @Test
    public void innerChangesReachTheListOnlyWhileAttached() {
        LiveRows rows = new LiveRows();
        FooterAdapter adapter = new FooterAdapter(rows, new FooterItem[] {new FooterItem(1)});
        Notices notices = new Notices();
        adapter.registerAdapterDataObserver(notices);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Attaching is forwarded to the inner adapter and starts relaying its change notices.
        // Since the inner rows come first, the insert at 2 arrives as 2 with no offset. After
        // detaching, the insert at 3 is not relayed.
        adapter.onAttachedToRecyclerView(list);
        rows.notifyItemInserted(2);
        adapter.onDetachedFromRecyclerView(list);
        rows.notifyItemInserted(3);
        assertEquals(List.of("inserted 2+1"), notices.seen);
        assertEquals(List.of("attach", "detach"), rows.calls);
    }

    @Test
    public void anAddedFooterIsKeptOnceTakesItsHeightFromTheStoreAndIsRedrawnAtItsRow() {
        FooterAdapter adapter = new FooterAdapter(new Rows(), new FooterItem[] {new FooterItem(1)});
        Notices notices = new Notices();
        adapter.registerAdapterDataObserver(notices);
        FooterItem spacer = new FooterItem(6);
        // Adding the same spacer twice keeps one copy: 5 rows plus footer 1 plus the spacer is 7.
        // Each add takes height 40 from the store and announces a change at row 6, the spacer's
        // position.
        adapter.addFooter(spacer, new OneKeyStore());
        adapter.addFooter(spacer, new OneKeyStore());
        assertEquals(7, adapter.getItemCount());
        assertEquals(40, spacer.height);
        assertEquals(List.of("changed 6+1", "changed 6+1"), notices.seen);
        // The footer keyed 1 sits at row 5, right after the inner rows, so the height change is
        // announced there.
        adapter.updateFooterHeight(1, 8);
        assertEquals("changed 5+1", notices.seen.get(2));
    }
}
