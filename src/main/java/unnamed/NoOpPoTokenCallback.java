package unnamed;

/**
 * Ignores every argument and always returns PoTokenResult.TEST_TOKEN. release does nothing.
 */
public final class NoOpPoTokenCallback implements PoTokenGenerator {
  @Override
  public PoTokenResult generate(byte[] identifier, int frontendIdentifier, PoTokenConfig config, LatencyActionLogger latencyActionLogger) {
    return PoTokenResult.TEST_TOKEN;
  }

  @Override
  public void release(LatencyActionLogger latencyActionLogger) {}
}
