package com.google.android.libraries.youtube.net.config;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Settings for the environment for interacting with Apiary servers.
 */
public interface ApiaryEnvironment extends LogEnvironment, HostSelection {

  /**
   * Returns the encoded path to the device registration handler.
   */
  public String getDeviceRegistrationEncodedPath();

  /**
   * Returns the key for project on Apiary to register devices.
   */
  public byte[] getApiaryDeviceAuthProjectKey();

  /**
   * Returns a future of the base uri to use for device registration.
   */
  public ListenableFuture getDeviceRegistrationBaseUri();

  /**
   * Returns the encoded path to the InnerTube API.
   */
  public String getInnerTubeEncodedPath();

  /**
   * Returns a future of the root uri to use for the InnerTube API.
   */
  public ListenableFuture getInnerTubeBaseUri();

  /**
   * Like the other base uris, this is delivered as a future, so callers must wait for it to
   * resolve.
   */
  public ListenableFuture getGlobalConfigsServiceBaseUri();
}
