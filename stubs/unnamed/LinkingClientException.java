// Stand-in for the account-linking library's checked exception: a client that cannot be made or a
// call that the library refused. Plain.
package unnamed;

public class LinkingClientException extends Exception {
    /** The library's error code for the failure; 0 where none was given. */
    public final int errorCode;

    public LinkingClientException(String message) {
        this(message, 0);
    }

    public LinkingClientException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
