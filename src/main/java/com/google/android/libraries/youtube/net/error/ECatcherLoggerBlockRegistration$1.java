/*
 * Turns a component factory into a logging block proxy for the runtime, wrapping a block made by
 * the registration's factory.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

import unnamed.ComponentFactory3;
import unnamed.LoggingBlockProxy;

class ECatcherLoggerBlockRegistration$1 implements JavaRuntime$InstanceProxyFactory {
  public ECatcherLoggerBlockRegistration$1(ECatcherLoggerBlockRegistration subject) {
    // Fails at once with a NullPointerException on a null registration, rather than later inside
    // create.
    subject.getClass();
    this.registration = subject;
  }

  @Override
  public InstanceProxy create(ComponentFactory3 componentFactory) {
    return new LoggingBlockProxy(registration.factory.create(componentFactory));
  }

  @Override
  public InstanceProxy create(ComponentFactory3 componentFactory, byte[] bytes) {
    // The byte array is ignored, so both overloads produce the same kind of proxy.
    return new LoggingBlockProxy(registration.factory.create(componentFactory));
  }

  final ECatcherLoggerBlockRegistration registration;
}
