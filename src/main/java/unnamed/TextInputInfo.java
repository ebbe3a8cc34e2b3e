package unnamed;

/**
 * Settings of a text input field; only the members its users call.
 */
public abstract class TextInputInfo {
    public abstract void onAttach();

    public abstract String getEditTextHint();

    public abstract void onClear();

    public abstract void onBlur();

    public abstract void onFocus();

    public abstract void onSubmit();
}
