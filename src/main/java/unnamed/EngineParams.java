/*
 * Immutable holder grouping the application context, the engine provider and the owning
 * controller.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class EngineParams {
  public final Context context;
  public final Provider engineProvider;
  public final TextToSpeechController owner;

  public EngineParams(Context context, Provider engineProvider,
      TextToSpeechController owner) {
    this.context = context;
    this.engineProvider = engineProvider;
    this.owner = owner;
  }
}
