/*
 * Has only a private constructor and no other members, so no code outside it can create an
 * instance.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final class PlatypusNativeLoader {
   private PlatypusNativeLoader() {
   }
}
