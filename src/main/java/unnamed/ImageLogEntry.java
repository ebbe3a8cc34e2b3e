/*
 * Mutable timing record for one image load; an endTime of 0 is what the runnables treat as not yet
 * ended.
 */
package unnamed;

public final class ImageLogEntry {
    public final long startTime;
    public long endTime;
    public boolean finished;
    public boolean cached;
    public String uri;
    public int status;
    public int resultCode;

    public ImageLogEntry(long startTime) {
        this.startTime = startTime;
    }
}
