/*
 * Builds the RPC channel from the owner's application context, the engine provider and the owner's
 * scheduler; because S3ChannelFactory.create rejects the main thread, invoke must run off it.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class EngineFetchInput implements Function0 {
  public final TextToSpeechController owner;
  public final Provider engineProvider;

  public EngineFetchInput(TextToSpeechController owner, Provider engineProvider) {
    this.owner = owner;
    this.engineProvider = engineProvider;
  }

  @Override
  public final Object invoke() {
    TextToSpeechController owner = this.owner;
    return S3ChannelFactory.create(owner.appContext, this.engineProvider, owner.scheduler);
  }
}
