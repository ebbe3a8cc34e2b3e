/*
 * Builds LocationStepFragment instances whose arguments carry the serialized renderer and the
 * settings-screen flag.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;

public final class LocationStepFragmentFactory {

   public LocationStepFragmentFactory(){};

   public static final DialogFragment create(SettingsMessage3 locationStepRenderer) {
      LocationStepFragment fragment = new LocationStepFragment();
      Bundle arguments = new Bundle();
      arguments.putByteArray("location_step_renderer_key", locationStepRenderer.toByteArray());
      // false makes onCreateView choose the dialog layout; onActivityCreated parses the renderer
      // bytes back.
      arguments.putBoolean("is_settings_screen_key", false);
      fragment.setArguments(arguments);
      return fragment;
   }

   public LocationStepFragmentFactory(int i) {}
}
