package com.google.android.libraries.youtube.net.error;

/** How bad a logged problem is. */
public enum ECatcherLog$Level {
  WARNING,
  ERROR
}
