/*
 * Toggles whether the password field shows its text. Each click flips the presenter's pendingFocus
 * flag and uses its previous value to choose a side. False picks the shown icon and description
 * with input type 145, and true picks the hidden ones with 129. The icon kind is loaded into the
 * presenter's action icon view, its content description is updated, and the cursor then moves to
 * the end of the text.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final ActionProto shownIcon;
   public final CharSequence shownDescription;
   public final ActionProto hiddenIcon;
   public final CharSequence hiddenDescription;

   public PasswordVisibilityClickListener(UnicornPasswordInlineAuthPresenter presenter,
                                          ActionProto shownIcon, CharSequence shownDescription,
                                          ActionProto hiddenIcon, CharSequence hiddenDescription) {
      this.presenter = presenter;
      this.shownIcon = shownIcon;
      this.shownDescription = shownDescription;
      this.hiddenIcon = hiddenIcon;
      this.hiddenDescription = hiddenDescription;
   }

   @Override
   public final void onClick(View v) {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      CharSequence contentDescription;
      ActionProto iconData;
      boolean pendingFocus = presenter.pendingFocus;
      presenter.pendingFocus = !pendingFocus;
      // Uses the value read before the flip. A flag that was false becomes true and gets the shown
      // state, so the flag is true while the text is visible.
      if (!pendingFocus) {
         iconData = shownIcon;
         EditText field = presenter.passwordField;
         field.setInputType(145);
         ActionKind kind = ActionKind.forNumber(iconData.kind);
         // An action kind number the enum does not know becomes UNKNOWN instead of null before the
         // icon loads.
         if (kind == null) kind = ActionKind.UNKNOWN;
         contentDescription = shownDescription;
         ImageView imageView = presenter.actionIconView;
         presenter.loadIcon(kind, imageView);
         imageView.setContentDescription(contentDescription);
      } else {
         iconData = hiddenIcon;
         EditText field = presenter.passwordField;
         field.setInputType(129);
         ActionKind kind = ActionKind.forNumber(iconData.kind);
         if (kind == null) kind = ActionKind.UNKNOWN;
         contentDescription = hiddenDescription;
         ImageView imageView = presenter.actionIconView;
         presenter.loadIcon(kind, imageView);
         imageView.setContentDescription(contentDescription);
      }
      EditText field = presenter.passwordField;
      Editable text = field.getText();
      int length = text.length();
      // Puts the cursor after the last character once the input type has changed, for example at 8
      // for an 8-character password.
      field.setSelection(length);
   }
}
