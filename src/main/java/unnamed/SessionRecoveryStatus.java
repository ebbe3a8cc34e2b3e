/*
 * Value pairing an int recovery state with a screen name, compared and hashed by both; the
 * no-argument form yields state 0 and an empty name.
 */
package unnamed;

public final class SessionRecoveryStatus {
   public final int recoveryState;
   public final String screenName;

   public SessionRecoveryStatus(int recoveryState, String screenName) {
      this.recoveryState = recoveryState;
      this.screenName = screenName;
   }

   public SessionRecoveryStatus() {
      this(0, "");
   }

   public boolean equals(Object other) {
      if (this != other) {
         // screenName must be non-null here and in hashCode, which both call its methods.
         return other instanceof SessionRecoveryStatus && this.recoveryState == ((SessionRecoveryStatus)other).recoveryState && this.screenName.equals(((SessionRecoveryStatus)other).screenName);
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.recoveryState * 31 + this.screenName.hashCode();
   }

   public String toString() {
      return "SessionRecoveryStatus(recoveryState=" + this.recoveryState + ", screenName=" + this.screenName + ")";
   }
}
