package unnamed;

/**
 * Base of the MediaBuffer builders (ShaderInputValueBuilder): subclasses create the value in
 * createBuffer(), callers take it through build().
 */
public abstract class MediaBufferBuilder {
    public MediaBufferBuilder() {
    }

    public MediaBufferBuilder(int i) {
    }

    public abstract MediaBuffer createBuffer();

    public final MediaBuffer build() {
        return createBuffer();
    }
}
