// Stand-in for the ads SDK's public response info (com.google.android.gms.ads.ResponseInfo),
// which wraps the response-info binder interface.
package unnamed;

public final class ResponseInfoWrapper {
    public final ResponseInfoBinder responseInfo;

    public ResponseInfoWrapper(ResponseInfoBinder responseInfo) {
        this.responseInfo = responseInfo;
    }
}
