/*
 * Abstract request payload carrying a length and a content type, with a factory for URL-encoded
 * form bodies. Subclasses supply the stream and closing; asByteBuffer wraps the result of
 * getBytes2, which throws NullPointerException unless a subclass overrides it.
 */
package unnamed;

import j$.net.URLEncoder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

public abstract class RequestBody {
  public final long length;
  public final String contentType;

  protected RequestBody(long length, String contentType) {
    // Any negative length is clamped to -1, which RequestBuilder2 turns into chunked transfer
    // encoding; for example -5 becomes -1.
    this.length = Math.max(length, -1);
    this.contentType = contentType;
  }

  public static RequestBody createFormEncoded(Map map, Charset charset) {
    String content;
    ByteArrayBody body;
    if (charset == null) {
      charset = CharsetConstants.defaultCharset;
    }
    StringBuilder builder = new StringBuilder();

    // Entries are joined in map iteration order as key=value pairs separated by &, with each side
    // URL-encoded in the charset, so a key a with value "x y" gives a=x+y.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      if (builder.length() > 0) {
        builder.append('&');
      }

      builder.append(URLEncoder.encode((String) entry.getKey(), charset));
      builder.append('=');
      builder.append(URLEncoder.encode((String) entry.getValue(), charset));
    }

    content = builder.toString();
    byte[] bytes = content.getBytes(charset);
    if (bytes == null) {
      body = null;
    } else {
      int length = bytes.length;
      body = new ByteArrayBody(bytes, length, "application/x-www-form-urlencoded");
    }

    return body;
  }

  public abstract void close();

  public abstract InputStream openStream();

  public byte[] getBytes2() { throw null; }
  public ByteBuffer asByteBuffer() {
    byte[] bytes = getBytes2();
    return bytes != null ? ByteBuffer.wrap(bytes) : null;
  }
}
