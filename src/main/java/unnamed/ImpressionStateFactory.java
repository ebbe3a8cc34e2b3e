/*
 * Provider that builds an ImpressionState from the view and timing providers and, on every call,
 * overwrites the static ImpressionState.debugMode with the optional flag, false when absent.
 */
package unnamed;

import j$.util.Optional;

public final class ImpressionStateFactory implements Provider2 {
  private final InjectProvider viewProvider;

  private final InjectProvider timingProvider;

  private final InjectProvider debugModeProvider;

  public ImpressionStateFactory(InjectProvider viewProvider, InjectProvider timingProvider, InjectProvider debugModeProvider) {
    this.viewProvider = viewProvider;
    this.timingProvider = timingProvider;
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public ImpressionStateBase get() {
    ImpressionContext viewInfo = (ImpressionContext) viewProvider.get();
    TimingHolder timing = (TimingHolder) timingProvider.get();
    // debugMode is static, so the latest get call decides debug mode for every ImpressionState,
    // including earlier ones; ImpressionEventSource skips its visibility check while it is true.
    ImpressionState.debugMode = (Boolean) ((Optional) ((InstanceProvider) debugModeProvider).instance)
        .orElse(Boolean.FALSE);
    return new ImpressionState(viewInfo, timing);
  }
}
