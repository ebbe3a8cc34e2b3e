package unnamed;

import android.view.View;

/**
 * What an item animation moves: the holder whose item view it animates. ItemHolder2 extends it.
 */
public interface AnimationTarget {
    View getItemView();
}
