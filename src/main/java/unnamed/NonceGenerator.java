/*
 * Each createNonce call builds a new TokenGenerator from providers reached through a
 * TokenGeneratorFactory. It fills 12 bytes from that generator's Random and encodes them as
 * URL-safe base64 without line wrapping.
 */
package unnamed;

import android.util.Base64;

import java.util.Random;

import javax.inject.Provider;

/** Generates random URL-safe nonces. */
public final class NonceGenerator {
  private final Provider sessionProvider;

  public NonceGenerator(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public String createNonce() {
    // The session provider must be a TokenGeneratorFactory, or this cast fails.
    TokenGeneratorFactory holder = (TokenGeneratorFactory) sessionProvider;
    RandomHolder randomHolder = (RandomHolder) holder.randomSourceProvider.get();
    InjectProvider configDelegate = ((DelegatingProvider) holder.flagsProvider).delegate;
    // An unset flags delegate throws IllegalStateException before any bytes are drawn.
    if (configDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer configStore = (FlagBuffer) configDelegate.get();
    Provider randomProvider = new TokenGenerator(randomHolder, configStore).randomSource.randomProvider;
    // Twelve bytes is a multiple of three, so the result is always 16 characters with no padding.
    byte[] bytes = new byte[12];
    ((Random) randomProvider.get()).nextBytes(bytes);
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
