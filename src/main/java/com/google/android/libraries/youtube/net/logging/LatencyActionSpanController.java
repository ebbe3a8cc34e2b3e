package com.google.android.libraries.youtube.net.logging;

import com.google.common.base.Optional;

/**
 * Opens and closes latency action spans by name.
 */
public interface LatencyActionSpanController {
  void startLatencyActionSpan(String str);

  Optional endLatencyActionSpan(String str);
}
