package unnamed;

public final class TokenSourceInput implements bwpw {
    public final TextToSpeechController controller;

    public TokenSourceInput(TextToSpeechController textToSpeechController) {
        this.controller = textToSpeechController;
    }

    @Override
    public final Object invoke() {
        return (buru) this.controller.tokenSource.getValue();
    }
}
