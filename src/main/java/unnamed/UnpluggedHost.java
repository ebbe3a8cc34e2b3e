package unnamed;

/** Another name of TabFragment as TransitionControllerImpl sees it: a fragment with a title. */
public interface UnpluggedHost {
  String getTitle3();
}
