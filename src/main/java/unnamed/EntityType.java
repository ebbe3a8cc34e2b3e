/*
 * Lists entity kinds with their protobuf wire numbers, and forNumber maps a number back to a
 * constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum EntityType implements EnumLite {
   UNKNOWN(0),
   SHOW(1),
   MOVIE(2),
   PERSON(3),
   NETWORK(4),
   /**
    * EVENT carries number 9 but is declared sixth, so ordinal() does not match getNumber().
    */
   EVENT(9),
   SPORTS_LEAGUE(5),
   SPORTS_TEAM(6),
   SPORTS_EVENT(7),
   SPORTS_ATHLETE(8);

   private final int number;

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Prints the wire number rather than the name; for example, SHOW prints as "1".
      return Integer.toString(this.number);
   }

   /**
    * Any number outside 0 to 9 returns null, and EntityTypeVerifier relies on this; 9 gives EVENT,
    * while 10 or -1 give null.
    */
   public static EntityType forNumber(int number) {
      EntityType type;
      switch(number) {
      case 0:
         type = UNKNOWN;
         break;
      case 1:
         type = SHOW;
         break;
      case 2:
         type = MOVIE;
         break;
      case 3:
         type = PERSON;
         break;
      case 4:
         type = NETWORK;
         break;
      case 5:
         type = SPORTS_LEAGUE;
         break;
      case 6:
         type = SPORTS_TEAM;
         break;
      case 7:
         type = SPORTS_EVENT;
         break;
      case 8:
         type = SPORTS_ATHLETE;
         break;
      case 9:
         type = EVENT;
         break;
      default:
         type = null;
      }

      return type;
   }

   private EntityType(int number) {
      this.number = number;
   }
}
