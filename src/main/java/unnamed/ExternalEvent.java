package unnamed;

/**
 * A DIAL response handed to DialResponseListener.onDialResponse together with a string. No caller
 * in the tree reads a member of it, so none is declared here.
 */
public class ExternalEvent {
}
