package unnamed;

/** Provides the storyboard (seek preview frames) of the current video; no caller reads a member of it. */
public interface StoryboardProvider {
}
