package unnamed;

/**
 * Ignores every argument and always returns PoToken.TEST_TOKEN. release does nothing.
 */
public final class NoOpPoTokenCallback implements PoTokenGenerator {
  @Override
  public PoToken generate(byte[] identifier, int frontendIdentifier, PoTokenConfig config, LatencyActionLogger latencyActionLogger) {
    return PoToken.TEST_TOKEN;
  }

  @Override
  public void release(LatencyActionLogger latencyActionLogger) {}
}
