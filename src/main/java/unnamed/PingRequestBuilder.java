/*
 * Holds the mutable settings of one ping request before it is built. The main constructor fixes
 * the method and source tag and sets defaults: no body, no caching, an empty traffic tag, the NONE
 * hook and an unrestricted header restrictor. Other fields start null or zero.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import j$.util.Optional;

import java.util.Map;

public final class PingRequestBuilder {
  public byte[] body;
  public boolean shouldCache;
  public final HttpMethod2 method;
  public Optional trafficTag;
  public final String sourceTag;
  public final PingHook hook;
  public HeaderRestrictor headerRestrictor;
  public Map headers;
  public long sendTimeMillis;
  public Identity identity;
  public String requestId;
  public Uri uri;

  public PingRequestBuilder(HttpMethod2 method, String sourceTag) {
    this.body = null;
    this.shouldCache = false;
    this.trafficTag = Optional.empty();
    this.hook = PingHook.NONE;
    this.headerRestrictor = HeaderRestrictor.NO_RESTRICTION;
    this.method = method;
    this.sourceTag = sourceTag;
  }

  /**
   * Shortcut for a POST with source tag "qoe" carrying the given body.
   */
  public PingRequestBuilder(byte[] body) {
    this(HttpMethod2.POST, "qoe");
    this.body = body;
  }
}
