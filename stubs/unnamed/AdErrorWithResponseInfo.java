// Stand-in for the ads SDK's public load error (com.google.android.gms.ads.LoadAdError): an ad
// error that also carries the response info, which may be null. Nothing here reads them back.
package unnamed;

public final class AdErrorWithResponseInfo extends AdErrorData {
    public AdErrorWithResponseInfo(int code, String message, String domain, AdErrorData cause,
            ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause);
    }
}
