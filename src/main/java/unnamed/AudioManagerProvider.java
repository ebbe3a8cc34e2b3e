/*
 * Supplies the platform AudioManager on each get, looked up as the audio system service from the
 * context reached through contextProvider.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public AudioManagerProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    AudioManager audioManager = (AudioManager) ((bufy) this.contextProvider).a.a.getSystemService("audio");
    // A null lookup throws NullPointerException here.
    audioManager.getClass();
    return audioManager;
  }
}
