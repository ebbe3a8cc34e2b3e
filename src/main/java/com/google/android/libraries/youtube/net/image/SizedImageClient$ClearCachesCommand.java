/*
 * Debug command that empties the client's in-memory caches each time it runs and replies "OK",
 * ignoring its context and arguments.
 */
package com.google.android.libraries.youtube.net.image;

import android.content.Context;

import unnamed.DebugCommand;

/**
 * Debug command for clearing the image cache.
 */
class SizedImageClient$ClearCachesCommand extends DebugCommand {
  private final SizedImageClient client;

  SizedImageClient$ClearCachesCommand(SizedImageClient imageClient, String usage) {
    super(usage);
    client = imageClient;
  }

  
  public String run(Context context, String[] args) {
    // The persistent cache is left intact, because clearCaches only clears the five in-memory
    // caches.
    this.client.clearCaches();
    return "OK\n";
  }
}
