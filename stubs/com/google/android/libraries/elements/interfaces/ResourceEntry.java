// Stand-in for com.google.android.libraries.elements.interfaces.ResourceEntry, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

public final class ResourceEntry {
  private final ResourceMetadata resourceMetadata;
  private final byte[] resourceBytes;

  public ResourceEntry(ResourceMetadata resourceMetadata, byte[] resourceBytes) {
    this.resourceMetadata = resourceMetadata;
    this.resourceBytes = resourceBytes;
  }

  public ResourceMetadata getResourceMetadata() {
    return resourceMetadata;
  }

  public byte[] getResourceBytes() {
    return resourceBytes;
  }
}
