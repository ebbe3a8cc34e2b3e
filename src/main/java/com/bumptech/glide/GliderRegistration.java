package com.bumptech.glide;

/** Holds the currently registered {@link GliderHook}. */
public final class GliderRegistration {
  /**
   * The single currently-registered Glider implementation.  Access is strictly synchronized.  This
   * implementation ignores all but the most recently registered client.
   */
  private static GliderHook registeredHook;

  /** Do not instantiate GliderRegistration. */
  private GliderRegistration() {}

  /**
   * Returns the currently-registered Glider.
   *
   * @return the registered Glider, or null if none is registered.
   */
  static synchronized GliderHook get() {
    // Synchronized with register, so a reader sees the most recently registered hook.
    return registeredHook;
  }

  /**
   * Registers a Glider for use, replacing any previously registered one.
   *
   * @param glider the GliderHook to use.
   */
  public static synchronized void register(GliderHook glider) {
    // Replaces rather than adds. Passing null unregisters, and every GliderCalls entry point then
    // falls back to Glide's defaults.
    registeredHook = glider;
  }
}
