/*
 * Returns true only when the preference flag is true and the progress state is not finished; a
 * null flag throws on unboxing.
 */
package unnamed;

public final class PanelVisibilityCombiner implements bvlt {
        @Override
        public Object a(Object progressState, Object disposablePreference) {
            ProgressState progress = (ProgressState) progressState;
            return (Boolean) disposablePreference && !progress.isFinished();
        }
    }
