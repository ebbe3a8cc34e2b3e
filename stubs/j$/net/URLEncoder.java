// Stand-in for j$.net.URLEncoder of the desugared JDK runtime; hands on to java.net.URLEncoder.
package j$.net;

import java.nio.charset.Charset;

public final class URLEncoder {
    private URLEncoder() {
    }

    public static String encode(String s, Charset charset) {
        return java.net.URLEncoder.encode(s, charset);
    }
}
