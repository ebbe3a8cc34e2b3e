package unnamed;

import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public final class TextTypeHolder {
    /**
     * One shared TextType, built through its int constructor.
     */
    public static final TextTypeOuterClass$TextType DEFAULT = new TextTypeOuterClass$TextType(0);
}
