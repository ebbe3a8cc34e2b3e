// Stand-in for com.google.android.libraries.elements.interfaces.ResourceMetadata, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: a value record holding what it is made with.
package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

public final class ResourceMetadata {
  private final String resourceIdentifier;
  public final ResourceType type;
  public final Object value2;
  public final ArrayList attributes;
  public final String value4;
  public final boolean value5;
  public final ResourceSource source;

  public ResourceMetadata(
      String resourceIdentifier,
      ResourceType type,
      Object value2,
      ArrayList attributes,
      String value4,
      boolean value5,
      ResourceSource source) {
    this.resourceIdentifier = resourceIdentifier;
    this.type = type;
    this.value2 = value2;
    this.attributes = attributes;
    this.value4 = value4;
    this.value5 = value5;
    this.source = source;
  }

  public String getResourceIdentifier() {
    return resourceIdentifier;
  }
}
