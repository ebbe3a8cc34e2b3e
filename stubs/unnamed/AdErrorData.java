// Stand-in for the ads SDK's public ad error (com.google.android.gms.ads.AdError): an error code,
// a message, a domain and an optional cause. Built by AdErrorParcel.toAdError.
package unnamed;

public class AdErrorData {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorData cause;

    public AdErrorData(int code, String message, String domain, AdErrorData cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
