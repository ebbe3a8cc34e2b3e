/*
 * Forwards the Command payload of type-1 cue actions to the config of a shared CueCommandHolder.
 * It does so on entering a cue whose segment holds the position, and on an exit flagged as entered
 * that lands outside it. Nothing happens while configHolder is null.
 */
package unnamed;

/** CueHandler that dispatches relevant commands stored on each Segment. */
public final class ConfigCueHandler implements CueHandler {
  public CueCommandHolder configHolder;

  public ConfigCueHandler() {}

  @Override
  public final void onCueEnter(CueAction action, PlaybackCue segment, long position) {
    if (segment.containsPosition(position) && action.type == 1) {
      CueCommandHolder holder = configHolder;
      if (holder != null) {
        Command payload = (Command) action.value;
        holder.config.handle(payload);
      }
    }
  }

  @Override
  public final void onCueExit(
      CueAction action, PlaybackCue segment, long position, boolean isEnter) {
    if (isEnter && !segment.containsPosition(position) && action.type == 1) {
      CueCommandHolder holder = configHolder;
      if (holder != null) {
        Command payload = (Command) action.value;
        holder.config.handle(payload);
      }
    }
  }

  public ConfigCueHandler(int unused) {}
}
