package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Link state of the fantasy account, as stored in the fantasy account state entity. Numbers as read
 * by UnpluggedFantasyAccountStateEntityModel.getState().
 */
public enum UnpluggedFantasyAccountState implements EnumLite {
   UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN(0),
   UNPLUGGED_FANTASY_ACCOUNT_STATE_UNLINKED(1),
   UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED(2);

   private final int number;

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }

   private UnpluggedFantasyAccountState(int number) {
      this.number = number;
   }
}
