// Stand-in for the Play services API client key (Api.ClientKey): an identity token that an API
// pairs with its client builder. Its users here only create one, so it has no members.
package unnamed;

public final class ClientKey {
    public ClientKey() {
    }
}
