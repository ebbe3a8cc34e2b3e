/*
 * A TextInputInfo for zip-code entry whose only state is the edit-text hint. Its hook methods do
 * nothing, and toString, hashCode and equals depend on the hint alone.
 */
package unnamed;

public final class ZipCodeTextInputInfo extends TextInputInfo {
  /**
   * Must not be null, because hashCode and equals call methods on it.
   */
  private final String editTextHint;

  public ZipCodeTextInputInfo(String editTextHint) {
    this.editTextHint = editTextHint;
  }

  @Override
  public final void onAttach() {
  }

  @Override
  public final String getEditTextHint() {
    return this.editTextHint;
  }

  @Override
  public final void onClear() {
  }

  @Override
  public final void onBlur() {
  }

  @Override
  public final void onFocus() {
  }

  @Override
  public final void onSubmit() {
  }

  @Override
  public final String toString() {
    return "TextInputInfo{editTextViewId=2131428218, buttonViewId=2131429755, progressBarViewId=2131428220, validationTextViewId=2131428221, editTextHint="
        + this.editTextHint + ", textInputType=ZIP_CODE}";
  }

  @Override
  public final int hashCode() {
    // Multiplication binds tighter than ^, so this computes ((hint hash ^ constant) * 1000003) ^
    // 3.
    return (this.editTextHint.hashCode() ^ 0xfad3828b) * 1000003 ^ 3;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      // Any TextInputInfo with an equal hint counts as equal, not only this class, and the other
      // object's hooks are called during the comparison.
      if (obj instanceof TextInputInfo) {
        TextInputInfo zipCodeTextInputInfo = (TextInputInfo) obj;
        zipCodeTextInputInfo.onFocus();
        zipCodeTextInputInfo.onClear();
        zipCodeTextInputInfo.onBlur();
        zipCodeTextInputInfo.onSubmit();
        if (this.editTextHint.equals(zipCodeTextInputInfo.getEditTextHint())) {
          zipCodeTextInputInfo.onAttach();
          return result;
        }
      }
      result = false;
    }
    return result;
  }
}
