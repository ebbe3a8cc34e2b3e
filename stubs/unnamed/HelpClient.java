// Stand-in for the Play services API client interface: the client object an API's client builder
// returns for one connection to a Play services service. Its users here only name the type (as the
// builders' return type and as the super-interface of the sign-in client), so it declares no members.
package unnamed;

public interface HelpClient {
}
