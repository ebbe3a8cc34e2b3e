/*
 * Declares one abstract query: whether an account's email should be hidden.
 */
package unnamed;

public abstract class AccountCapabilitiesBase {
   public abstract boolean shouldHideEmail();
}
