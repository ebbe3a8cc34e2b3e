package unnamed;

import java.io.InputStream;

import org.chromium.net.UrlResponseInfo;

/**
 * The Cronet callback of CronetHttpClient's synchronous requests: its result is the Response of
 * the request, with the status, protocol and headers Cronet received and a body read from the
 * request's response stream.
 */
public final class CronetResultCallback extends CronetRequestCallback {

  public CronetResultCallback(CronetRequestState state, CronetHttpClient client) {
    super(state, client);
  }

  @Override
  protected final Object buildResult(UrlResponseInfo info, InputStream responseStream) {
    int code = info.getHttpStatusCode();
    String message = info.getHttpStatusText();
    String protocol = info.getNegotiatedProtocol();
    HeaderCollection headers = new HeaderCollection(info.getAllHeadersAsList());
    ResponseBody body =
        new ResponseBody(headers.getValue("Content-Type"), headers.getValue("Content-Length"));
    body.stream = responseStream;
    return new HttpResponse(code, message, protocol, headers, body);
  }
}
