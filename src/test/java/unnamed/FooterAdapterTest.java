package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
        assertEquals(7, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(4));
        assertEquals(Integer.MIN_VALUE, adapter.getItemViewType(6));
        assertEquals(-1, adapter.getItemId(6));

        new IntPairConsumer(adapter).accept(Pair.create(4, 120));
        new IntPairConsumer(adapter).accept(Pair.create(9, 50));
        RecyclerView.ViewHolder holder =
                adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), Integer.MIN_VALUE);
        adapter.onBindViewHolder(holder, 6);
        assertEquals(120, holder.itemView.getLayoutParams().height);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        rows.hidden = true;
        adapter.onBindViewHolder(holder, 5);
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(View.INVISIBLE, holder.itemView.getVisibility());

        rows.viewType = Integer.MIN_VALUE;
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(0));
    }
}
