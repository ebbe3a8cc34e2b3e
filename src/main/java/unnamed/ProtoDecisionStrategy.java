/*
 * Turns a configured FlagValueProto into sampling results and encodes results back into protos.
 * When the strategy is disabled, both directions use a copy of the config whose value is replaced
 * by SamplingResult.DEFAULT's value. When it is enabled, the config is resolved as is and
 * decisions are encoded directly.
 */
package unnamed;

final class ProtoDecisionStrategy extends DecisionStrategy {
  public ProtoDecisionStrategy(FlagValueProto config, boolean enabled) {
    super(enabled, config);
  }

  @Override
  public final SamplingResult resolve(String trigger) {
    boolean isEnabled = this.enabled;
    FlagValueProto flagValue = this.config;
    if (!isEnabled) {
      // A disabled strategy replaces the configured value with the default decision's value.
      FlagValueProtoBuilder builder = (FlagValueProtoBuilder) flagValue.toBuilder();
      int defaultValue = SamplingResult.DEFAULT.value;
      builder.copyOnWrite();
      FlagValueProto instance = (FlagValueProto) builder.instance;
      // valueCase 2 selects the integer value slot that the next line fills. The configured proto
      // itself is left unchanged because only the builder's copy is written.
      instance.valueCase = 2;
      instance.value = defaultValue;
      flagValue = (FlagValueProto) builder.build();
    }

    // A proto equal to the default instance maps to SamplingResult.EMPTY. Any other proto is
    // parsed by SamplingResult.fromProto.
    return flagValue.equals(FlagValueProto.DEFAULT_INSTANCE)
        ? SamplingResult.EMPTY
        : SamplingResult.fromProto(flagValue);
  }

  @Override
  public final FlagValueProto toProto(SamplingResult decision) {
    FlagValueProto flag;
    // When disabled, the given decision is ignored and the default-valued config copy is returned
    // for every input.
    if (enabled) {
      flag = encode(decision);
    } else {
      FlagValueProtoBuilder builder = (FlagValueProtoBuilder) config.toBuilder();
      int defaultValue = SamplingResult.DEFAULT.value;
      builder.copyOnWrite();
      FlagValueProto instance = (FlagValueProto) builder.instance;
      instance.valueCase = 2;
      instance.value = defaultValue;
      flag = (FlagValueProto) builder.build();
    }
    return flag;
  }
}
