// Stand-in for the account-linking library's checked exception: a client that cannot be made or a
// call that the library refused. Plain.
package unnamed;

public class LinkingClientException extends Exception {
    public LinkingClientException(String message) {
        super(message);
    }
}
