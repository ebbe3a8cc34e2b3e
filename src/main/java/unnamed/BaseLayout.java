package unnamed;

/**
 * A laid-out box: its place and size, the offset it is shifted by, and the bounds layout() gives it.
 */
public class BaseLayout {
    public int left;
    public int top;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int layoutLeft;
    public int layoutTop;
    public int layoutWidth;
    public int layoutHeight;

    public BaseLayout() {
    }

    /** Puts every value back to 0. */
    public void reset() {
        this.left = 0;
        this.top = 0;
        this.width = 0;
        this.height = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.layoutLeft = 0;
        this.layoutTop = 0;
        this.layoutWidth = 0;
        this.layoutHeight = 0;
    }

    /** Takes part in one layout pass; a single box has nothing to pass down. */
    public void layoutChildren(LayoutPass pass) {
    }

    /** Keeps the offset the box is shifted by. */
    public void setPosition(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Sets the laid-out bounds from the box's place and size. */
    public void layout() {
        this.layoutLeft = this.left;
        this.layoutTop = this.top;
        this.layoutWidth = this.width;
        this.layoutHeight = this.height;
    }
}
