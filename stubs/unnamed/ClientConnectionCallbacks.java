// Stand-in for the Play services connection callbacks: the listener a Play services API client is
// built with and told about connecting. The clients here only hand it on (to a client builder and
// on to GmsClient), so the stand-in declares no members.
package unnamed;

public interface ClientConnectionCallbacks {
}
