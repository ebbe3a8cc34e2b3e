// Stand-in for com.google.android.libraries.elements.interfaces.Component, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. Results of the code's own types are declared generic.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class Component {
  public static native <T> T createWithElement(
      HybridElement element,
      SubscriptionProcessorResolver resolver,
      ComponentSharedResources sharedResources,
      ComponentConfig config,
      ComponentState state,
      SubscriptionResources resources);

  public abstract <T> T materializeWithResult(boolean force);

  public abstract byte[] debugLatestModel();

  public abstract <T> T latestSubscriptionConfig();

  public abstract void setObserver(ComponentObserver observer);

  public abstract Status dispose();

  public abstract String getTemplateUri();
}
