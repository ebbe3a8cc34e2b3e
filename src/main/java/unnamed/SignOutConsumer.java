/*
 * Success consumer whose accept casts the result to Void and then calls owner.onSignOut once per
 * delivered result.
 */
package unnamed;

public final class SignOutConsumer implements ResultConsumer {
    public final IncognitoController owner;

    public SignOutConsumer(IncognitoController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        Void v = (Void) obj;
        owner.onSignOut();
    }
}
