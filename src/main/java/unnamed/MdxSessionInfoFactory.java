/*
 * Starts a session-info builder with its nonce already filled in: the caller's string, or a fresh
 * random UUID string when null is passed.
 */
package unnamed;

import java.util.UUID;

/**
 * Factory for session info builders.
 */
public final class MdxSessionInfoFactory {
  public static final MdxSessionInfoBuilder create(String auto) {
    SessionParamsBuilder sb = new SessionParamsBuilder();
    if (auto == null) {
      auto = UUID.randomUUID().toString();
    }
    if (auto == null) {
      throw new NullPointerException("Null sessionNonce");
    }
    sb.sessionId = auto;
    sb.setFlags |= 2;
    return sb;
  }
}
