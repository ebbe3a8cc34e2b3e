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
    final int code = info.getHttpStatusCode();
    final String message = info.getHttpStatusText();
    final String protocol = info.getNegotiatedProtocol();
    final HeaderCollection headers = new HeaderCollection(info.getAllHeadersAsList());
    final ResponseBody body =
        new ResponseBody(headers.getValue("Content-Type"), headers.getValue("Content-Length"));
    body.stream = responseStream;
    return new Response() {
      @Override
      public int getCode() {
        return code;
      }

      @Override
      public String getMessage() {
        return message;
      }

      @Override
      public ResponseBody getBody() {
        return body;
      }

      @Override
      public String getProtocol() {
        return protocol;
      }

      @Override
      public HeaderCollection getHeaders() {
        return headers;
      }
    };
  }
}
