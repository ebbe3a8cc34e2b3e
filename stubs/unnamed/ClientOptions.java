// Stand-in for the Play services API options marker interface (the options an API client is built
// with, such as a Bundle of proxy options). It declares no members.
package unnamed;

public interface ClientOptions {
}
