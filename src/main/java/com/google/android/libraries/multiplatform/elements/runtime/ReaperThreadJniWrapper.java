package com.google.android.libraries.multiplatform.elements.runtime;

/**
 * Handle of the elements runtime's reaper thread, which lives in the native runtime. The native
 * runtime is not part of this build, so the handle holds nothing.
 */
public final class ReaperThreadJniWrapper {
  public ReaperThreadJniWrapper() {}
}
