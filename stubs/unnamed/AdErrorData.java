// Stand-in for the ads SDK's public ad error (com.google.android.gms.ads.AdError): an error code,
// a message, a domain and an optional cause. Built by AdErrorParcel.toAdError; nothing here reads
// those values back, so it keeps none.
package unnamed;

public class AdErrorData {
    public AdErrorData(int code, String message, String domain, AdErrorData cause) {
    }
}
