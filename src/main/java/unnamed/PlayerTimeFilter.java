/*
 * Time predicate bound to a PlayerCore, which it keeps as its only field.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

final class PlayerTimeFilter implements TimePredicate {
    final PlayerCore player;

    public PlayerTimeFilter(PlayerCore playerCore) {
        this.player = playerCore;
    }

    @Override
    public final boolean accepts(Time time) {
        throw null;
    }
}
