/*
 * Declares one inject method that takes an MdxBackgroundPlaybackBroadcastReceiver.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.background.MdxBackgroundPlaybackBroadcastReceiver;

public interface PlaybackReceiverInjector {
  void inject(MdxBackgroundPlaybackBroadcastReceiver receiver);
}
