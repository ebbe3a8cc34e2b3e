/*
 * Wraps a SourceFactory as a Guava Supplier, so each get() call delegates to source.create() and
 * returns what it produces.
 */
package com.google.android.libraries.youtube.media.player.drm;

import com.google.common.base.Supplier;

import unnamed.SourceFactory;

public final class WidevineHelper$V18CompatibilityLayer$$Lambda$0 implements Supplier {
  private final SourceFactory source;
  private final String name;
  public WidevineHelper$V18CompatibilityLayer$$Lambda$0(SourceFactory source, String name) {
    this.source = source;
    this.name = name;
  }

  @Override
  public final Object get() {
    return source.create();
  }
}
