/*
 * Callback for a dial response, given an ExternalEvent and a string.
 */
package unnamed;

public interface DialResponseListener {
    void onDialResponse(ExternalEvent response, String string);
}
