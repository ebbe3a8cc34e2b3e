package com.google.android.libraries.youtube.net.config;

import android.util.SparseArray;

import unnamed.DefaultFirebaseApplicationId;
import unnamed.FirebaseApplicationId;

/**
 * Keys and identifiers the application uses with Apiary and Firebase.
 */
public interface ApplicationKeys {

  /**
   * Unique identifier for the default device auth environment.
   */
  static final int DEFAULT_DEVICE_AUTH_ENVIRONMENT_ID = 0;

  /**
   * Unique identifier for the test device auth environment.
   */
  static final int TEST_DEVICE_AUTH_ENVIRONMENT_ID = 1;

  /**
   * Returns the suffix to the preferences key used to store the device id. If changed, the
   * stored device id is no longer found.
   */
  String getApplicationDeviceIdPreferencesKeySuffix();

  /**
   * Returns the Apiary key.
   */
  String getApiaryKey();

  /**
   * Returns the Apiary project number.
   */
  String getApiaryProjectNumber();

  /**
   * Implementations that do not override this share the single default instance.
   */
  default FirebaseApplicationId getFirebaseApplicationId() {
    return DefaultFirebaseApplicationId.INSTANCE;
  }

  /**
   * Keyed by int, matching environment ids such as DEFAULT_DEVICE_AUTH_ENVIRONMENT_ID and
   * TEST_DEVICE_AUTH_ENVIRONMENT_ID.
   */
  SparseArray getApiaryDeviceAuthKeysByEnvironment();
}
