/*
 * Maps a sequencer stage event to its stage, as a mapping step in a stream.
 */
package unnamed;

public final class ResponseValueExtractor implements Scheduler3 {

  @Override
  public final Object apply(Object object) {
    SequencerStageEvent event = (SequencerStageEvent)object;
    return event.stage;
  }
}
