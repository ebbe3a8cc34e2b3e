/*
 * Builder contract whose build() yields a CaptionContainerOverlayInstruction.
 */
package unnamed;

public abstract class CaptionContainerOverlayInstructionBuilder {
    public abstract CaptionContainerOverlayInstruction build();
}
