package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.visitorid.DefaultVisitorIdDecorator;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;

import unnamed.FlagBuffer;

/**
 * Binds DefaultVisitorIdDecorator as the VisitorIdDecorator and exposes the optional
 * FlagBuffer binding.
 */
public interface VisitorIdModule {
  VisitorIdDecorator provideVisitorIdDecorator(DefaultVisitorIdDecorator impl);

  FlagBuffer bindOptionalBootstrapStore();
}
