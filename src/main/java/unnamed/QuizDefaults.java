package unnamed;

public final class QuizDefaults {
    /**
     * The one shared instance, created when this class is initialized.
     */
    public static final QuizDefaults INSTANCE = new QuizDefaults();

    private QuizDefaults() {
    }
}
