/*
 * Wraps a single AssetFileDescriptor in a final public field that the constructor sets once.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder {
  public final AssetFileDescriptor assetFileDescriptor;

  public AssetFileDescriptorHolder(AssetFileDescriptor assetFileDescriptor) {
    this.assetFileDescriptor = assetFileDescriptor;
  }
}
