/*
 * Collects image and animation settings and builds an ImageOrAnimationConfig once all four
 * required properties are marked as set. If any is missing, it throws an exception that names each
 * missing property.
 */
package unnamed;

public final class AnimatedImageBuilder extends ImageOrAnimationConfigBuilder {
    public int imageId;
    public String imageDescription;
    public int animationId;
    public String animationDescription;
    public boolean animationLoop;
    public boolean darkTheme;
    /**
     * Each bit marks one required property: 1 imageId, 2 animationId, 4 animationLoop, 8
     * darkTheme. The two descriptions are not tracked and may stay null.
     */
    public byte setFlags;

    @Override
    public final ImageOrAnimationSource build() {
        if (setFlags == 15) {
            return new ImageOrAnimationConfig(imageId, imageDescription, animationId, animationDescription, animationLoop, darkTheme);
        }
        // For example, setFlags 5 lacks bits 2 and 8, so the message is "Missing required
        // properties: animationId darkTheme".
        StringBuilder sb = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb.append(" imageId");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" animationId");
        }
        if ((setFlags & 4) == 0) {
            sb.append(" animationLoop");
        }
        if ((setFlags & 8) == 0) {
            sb.append(" darkTheme");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
