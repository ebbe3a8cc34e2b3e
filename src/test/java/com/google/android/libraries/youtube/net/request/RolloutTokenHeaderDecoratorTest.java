package com.google.android.libraries.youtube.net.request;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The rollout-token header on stats requests: the stored token is sent when there is one; a
 * missing or empty token sends nothing and leaves a header already in the map alone.
 */
public class RolloutTokenHeaderDecoratorTest {

  /** The token store is handed in by the app; this one returns a fixed token. */
  private static Map<String, String> headersWith(String token, Map<String, String> headers) {
    RolloutTokenStore store = new RolloutTokenStore() {
      @Override public String getRolloutToken() { return token; }
      @Override public void setRolloutToken(String t) { throw new AssertionError("not expected"); }
    };
    new RolloutTokenHeaderDecorator(store).addHeader(headers, null);
    return headers;
  }

  @Test
  public void theStoredTokenIsSentAndAMissingOneSendsNothing() {
    Map<String, String> sent = headersWith("tok-1", new HashMap<>());
    assertEquals(List.of("tok-1"), List.copyOf(sent.values()));
    String header = sent.keySet().iterator().next();

    assertEquals(Map.of(), headersWith(null, new HashMap<>()));
    Map<String, String> earlier = new HashMap<>(Map.of(header, "earlier"));
    assertEquals(Map.of(header, "earlier"), headersWith("", earlier));
  }
}
