/*
 * Immutable value describing where and how playback starts: a sequence index, a navigation type,
 * an optional descriptor mutator and a playback action. Instances come from
 * PlaybackStartBuilderImpl, which checks the required fields. The parameters mutator and the
 * expected item key are null in every instance, so equals, hashCode and toString treat them as
 * constant nulls.
 */
package unnamed;

import j$.util.Objects;

public final class PlaybackStart extends ValueBase {
  public static final int DEFAULT_INDEX;

  public final SequenceIndex index;
  public final NavType navType;
  private final EmptyPlaybackFlags playbackStartDescriptorMutator;
  private final PlaybackStartParametersMutator playbackStartParametersMutator;
  private final PlaybackAction playbackAction;
  private final String expectedItemKey;

  static {
    DEFAULT_INDEX = 0;
    // Running the builder during class initialization means a failure of the required-property
    // check for index 0, NONE and DEFAULT would surface when the class loads.
    PlaybackStartBuilderImpl builder = new PlaybackStartBuilderImpl();
    builder.index = new SequenceIndex(0);
    builder.navType = NavType.NONE;
    builder.playbackAction = PlaybackAction.DEFAULT;
    builder.build();
  }

  public PlaybackStart(SequenceIndex index, NavType navType,
                      EmptyPlaybackFlags playbackStartDescriptorMutator,
                      PlaybackAction playbackAction) {
    // A null navType or playbackAction throws NullPointerException here; index is not checked
    // here, but the builder requires it.
    navType.getClass();
    playbackAction.getClass();
    this.index = index;
    this.navType = navType;
    this.playbackStartDescriptorMutator = playbackStartDescriptorMutator;
    this.playbackStartParametersMutator = null;
    this.playbackAction = playbackAction;
    this.expectedItemKey = null;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean isPlaybackStart = obj instanceof PlaybackStart;
    boolean result = false;
    if (isPlaybackStart) {
      PlaybackStart that = (PlaybackStart) obj;
      if (Objects.equals(this.index, that.index)
          && Objects.equals(this.navType, that.navType)
          && Objects.equals(this.playbackStartDescriptorMutator, that.playbackStartDescriptorMutator)) {
        PlaybackStartParametersMutator otherParametersMutator = that.playbackStartParametersMutator;
        // Both comparisons are null against null and are always true, so equality rests only on
        // index, navType, descriptor mutator and action.
        if (Objects.equals(null, null) && Objects.equals(this.playbackAction, that.playbackAction)) {
          String otherExpectedItemKey = that.expectedItemKey;
          if (Objects.equals(null, null)) {
            result = true;
          }
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Standard 31-based fold over six slots. The two null slots each add 0 before the next
    // multiplication, so equal values hash equally.
    return ((((Objects.hashCode(index) * 31 + Objects.hashCode(navType)) * 31
        + Objects.hashCode(playbackStartDescriptorMutator)) * 31
        + Objects.hashCode(null)) * 31 + Objects.hashCode(playbackAction)) * 31 + Objects.hashCode(null);
  }

  @Override
  public final String toString() {
    SequenceIndex index = this.index;
    NavType navType = this.navType;
    EmptyPlaybackFlags descriptorMutator = this.playbackStartDescriptorMutator;
    PlaybackAction playbackAction = this.playbackAction;
    Object[] values = new Object[6];
    int i = 0;
    values[0] = index;
    values[1] = navType;
    values[2] = descriptorMutator;
    values[3] = null;
    values[4] = playbackAction;
    values[5] = null;
    String[] names = "index;navType;playbackStartDescriptorMutator;playbackStartParametersMutator;playbackAction;expectedItemKey"
        .split(";");
    // Prints six name=value pairs after "asxr[", with "null" shown for the two fixed slots.
    StringBuilder builder = new StringBuilder("asxr[");
    while (true) {
      int length = names.length;
      if (i >= length) {
        return builder.append(']').toString();
      }
      builder.append(names[i]);
      builder.append('=');
      builder.append(values[i]);
      if (i != --length) {
        builder.append(", ");
      }
      i++;
    }
  }
}
