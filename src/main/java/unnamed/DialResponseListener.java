package unnamed;

public interface DialResponseListener {
    /**
     * Receives a DIAL response together with an accompanying string.
     */
    void onDialResponse(DialResponse response, String string);
}
