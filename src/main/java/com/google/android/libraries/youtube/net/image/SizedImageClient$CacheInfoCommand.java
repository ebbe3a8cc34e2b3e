/*
 * Builds a text report of the client's configured kilobyte budgets and the current state of its
 * five in-memory caches, reading the SizedImageClient's public fields directly and returning the
 * printed text as the command's result.
 */
package com.google.android.libraries.youtube.net.image;

import android.content.Context;

import unnamed.DebugCommand;
import unnamed.DebugPrinter;

/**
 * Debug command for printing the image cache sizes.
 */
class SizedImageClient$CacheInfoCommand extends DebugCommand {
  private final SizedImageClient client;

  SizedImageClient$CacheInfoCommand(SizedImageClient imageClient, String usage) {
    super(usage);
    client = imageClient;
  }

  public String run(Context context, String[] args) {
    DebugPrinter out = new DebugPrinter();
    // These are the budgets passed to the constructor, not measured usage.
    out.println("Compressed images cache size: " + this.client.bitmapBytesCacheKilobytes + " KB");
    out.println("Uncompressed bitmaps cache size: " + this.client.bitmapCacheKilobytes + " KB");
    out.println("------------------------------------------------------------");
    // Each cache is printed through string concatenation, so the text shown is whatever that Cache
    // object's toString produces.
    out.println("Current bitmapBytesCache size: " + this.client.bitmapBytesCache);

    out.println("Current bitmapsCache size: " + this.client.bitmapCache);

    out.println("Current thumbnailCache size: " + this.client.thumbnailCache);

    out.println("Current hqThumbnailCache size: " + this.client.hqThumbnailCache);

    out.println("Current avatarCache size: " + this.client.avatarCache);
   
    return out.toString();
  }
}
