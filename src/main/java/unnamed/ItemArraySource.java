/*
 * Turns the array that the controller's startupHandler binds for the player into an action list:
 * the array is cloned, scanned for null entries and copied into an ImmutableList on every
 * createActions call.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ItemArraySource implements ActionSource {
   public final InterstitialController connection;
   public final PlayerSession player;

   public ItemArraySource(InterstitialController connection, PlayerSession player) {
      this.connection = connection;
      this.player = player;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

      @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        InterstitialController controller = this.connection;
        LeaderboardState state = controller.startupHandler;
        Object[] result = (Object[]) state.bind(this.player).clone();
        int size = result.length;
        for (int i = 0; i < size; i++) {
            if (result[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }

        // Example: bind returning [a, b] gives [a, b]; an empty array gives ImmutableList.of();
        // [a, null] throws at index 1.
        return (ImmutableList) (size == 0
                ? ImmutableList.of()
                : ImmutableList.copyOf(Arrays.copyOf(result, size)));
    }
}
