package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder for building a PlatypusException. The cause starts null and the causes list
 * starts empty; the list object itself is never replaced.
 */
public class PlatypusException$PlatypusExceptionBuilder {
  /**
   * The error type of the exception being built.
   */
  public final PlatypusException$ErrorType errorType;

  /**
   * The cause of the exception being built.
   */
  public Throwable cause;

  public final List causes;

  /** The causes list under the name the DRM session manager reads it by; the same list object. */
  public final List logInfo;

  public PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType errorType) {
    this.causes = new ArrayList();
    this.logInfo = this.causes;
    this.errorType = errorType;
    this.cause = null;
  }
}
