// Stand-in for the Play services client settings (the account, scopes and other options a client
// of a Play services API is built with). The clients here only hand it on to GmsClient, so the
// stand-in has no members.
package unnamed;

public final class ClientSettings2 {
    public ClientSettings2() {
    }
}
