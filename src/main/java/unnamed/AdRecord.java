/*
 * Abstract activatable ad record that exposes its own id and the id of its video.
 */
package unnamed;

public abstract class AdRecord implements AdActivatable{
    public abstract String getId();

    public abstract String getVideoId();

}
