package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Base view of a player: a frame that keeps the player items attached to it. */
public class BasePlayerView extends FrameLayout {
    private final List<PlayerItem> items = new ArrayList<>();

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the given items, in order, after those attached before. */
    public void attachItems(PlayerItem... items) {
        this.items.addAll(Arrays.asList(items));
    }
}
