// Stand-in for the ads SDK's public response info (com.google.android.gms.ads.ResponseInfo),
// which wraps the response-info binder interface. Nothing here reads the binder back.
package unnamed;

public final class ResponseInfoWrapper {
    public ResponseInfoWrapper(ResponseInfoBinder responseInfo) {
    }
}
