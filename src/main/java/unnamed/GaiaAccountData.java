/*
 * Abstract accessor pair for an account's G1 flag and unicorn state.
 */
package unnamed;

public abstract class GaiaAccountData {
   public abstract boolean isG1User();

   public abstract int unicornUserState();
}
