/*
 * Renders a consent item inside the account dialog and routes its interactions to the auth flow
 * presenter. The constructor inflates the layout once, looks up its views, and wires the checkbox,
 * a clickable wrapper and the footer to presenter listeners. It also prebuilds two link texts, one
 * shown when the item is marked accepted and one otherwise. onBind fills the title, body lines and
 * checkbox label from the proto, hiding each text view whose content is empty. unbind resets the
 * secondary views and the icon for reuse, and toBytes exposes the item's tracking parameters as a
 * byte array.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ConsentItemHolder extends ProtoItemHolder {

   /**
    * Inflated once per holder and returned by getItemView for every bind.
    */
   private final View rootView;
   public final AuthFlowPresenter presenter;
   private final CommandHandler commandHandler;
   private final TextView bodyView;
   private final TextView policyView;
   private final CheckBox checkBox;
   private final ImageView iconView;
   private final TextView titleView;
   private final TextView secondaryView;
   private final TextView footerView;
   /**
    * Resources of the constructing context, used both for the link texts and for the secondary
    * text set at bind time.
    */
   private final Resources resources;
   /**
    * Prebuilt in the constructor, so a bind only chooses between the two spans instead of
    * rebuilding them.
    */
   private final Spanned acceptText;
   private final Spanned declineText;

   public ConsentItemHolder(Context context, CommandHandler commandHandler,
         AuthFlowPresenter consentPresenter, ViewGroup viewGroup) {
      this.resources = context.getResources();
      presenter = consentPresenter;
      this.commandHandler = commandHandler;

      // attachToRoot is false, so the inflated view is returned without being added to viewGroup.
      View root = this.rootView =
            LayoutInflater.from(context).inflate(2131624575, viewGroup, false);
      titleView = (TextView) root.findViewById(2131429924);
      (checkBox = (CheckBox) root.findViewById(2131429391)).setOnCheckedChangeListener(
            new PresenterCheckedListener(consentPresenter));

      root.findViewById(2131427838).setOnClickListener(
            new CheckboxWrapperClickListener(consentPresenter));

      bodyView = (TextView) root.findViewById(2131428036);
      policyView = (TextView) root.findViewById(2131429169);
      iconView = (ImageView) root.findViewById(2131428419);
      secondaryView = (TextView) root.findViewById(2131428298);
      footerView = (TextView) root.findViewById(2131430039);
      // A footer tap ends the flow with code 7, the same code LinkSpan uses for the second link
      // text.
      footerView.setOnClickListener(new PresenterClickListener(consentPresenter));
      acceptText = buildLinkText(2132018416);
      declineText = buildLinkText(2132018767);

   }

   /**
    * Formats a wrapper string around the label and makes only the trailing label clickable. The
    * span covers the last label.length() characters; for example, a 30-character result with a
    * 7-character label gets a span over 23..30. The LinkSpan keeps resId, which chooses the finish
    * code when the link is tapped.
    */
   private final Spanned buildLinkText(int resId) {
      Resources resources = this.resources;
      String label = resources.getString(resId);
      String fullText = resources.getString(2132017728, label);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append((CharSequence) fullText);
      int end = builder.length();
      int start = end - label.length();
      builder.setSpan(new LinkSpan(this, resId), start, end, 33);
      return builder;
   }

   @Override
   public final View getItemView() {
      return rootView;
   }

   @Override
   protected final void onBind(ItemState2 layoutItem, Object proto) {
      ConsentRenderer data = (ConsentRenderer) proto;
      TextContent titleText = data.title;
      // A missing title falls back to the default instance, so buildSpanned never receives null
      // here.
      if (titleText == null) {
         titleText = TextContent.DEFAULT_INSTANCE;
      }
      TextView title = this.titleView;
      Spanned titleSpanned = FormattedStringUtils.buildSpanned(titleText, null, null, null);
      title.setText(titleSpanned);
      // Visibility is 0 (View.VISIBLE) when the spanned title has text and 8 (View.GONE) when it
      // is empty.
      title.setVisibility(true != TextUtils.isEmpty(titleSpanned) ? 0 : 8);

      TextView body = this.bodyView;
      Spanned bodyText = null;
      // Each body line becomes one segment, joined to the next with the system line separator.
      // With no lines the text stays null and the view is hidden.
      if (data.bodyLines.size() != 0) {
         SpannableStringBuilder spanned = new SpannableStringBuilder();
         boolean first = true;
         for (Object line : data.bodyLines) {
            TextContent segment = (TextContent) line;
            if (!first) {
               spanned.append((CharSequence) System.getProperty("line.separator"));
            }
            CommandHandler commands = this.commandHandler;
            // Body lines use cached link options built with true, while the checkbox label below
            // uses false.
            LinkOptions commandData = LinkOptionsCache.getCachedFlag(true);
            CommandLinkHandler handler = new CommandLinkHandler(commandData, commands);
            spanned.append((CharSequence) FormattedStringUtils.buildSpanned(segment, handler, null, null));
            first = false;
         }
         bodyText = spanned;
      }
      body.setText(bodyText);
      body.setVisibility(true != TextUtils.isEmpty(bodyText) ? 0 : 8);

      TextView check = this.checkBox;
      // Bit 0x20 of bitField0 marks the checkbox label as present. Without it the label is null
      // and the checkbox is hidden; with it, a null field falls back to the default instance.
      TextContent label = (data.bitField0 & 0x20) != 0
            ? (data.checkboxLabel == null ? TextContent.DEFAULT_INSTANCE : data.checkboxLabel)
            : null;
      CommandHandler commands = this.commandHandler;
      LinkOptions commandData = LinkOptionsCache.getCachedFlag(false);
      CommandLinkHandler handler = new CommandLinkHandler(commandData, commands);
      Spanned checkText = FormattedStringUtils.buildSpanned(label, handler, null, null);
      check.setText(checkText);
      check.setVisibility(true != TextUtils.isEmpty(checkText) ? 0 : 8);
      int variant = data.variant;

      boolean accepted = data.accepted;
      TextView policy = this.policyView;
      // The accepted flag chooses between the two prebuilt link texts, so their wording is fixed
      // at construction.
      if (accepted) {
         policy.setText(acceptText);
      } else {
         policy.setText(declineText);
      }
      // After binding, both the secondary and footer views end up visible, and the secondary text
      // comes from a fixed string resource.
      TextView secondary = this.secondaryView;
      if (secondary != null) {
         secondary.setVisibility(View.GONE);
      }
      View footer = this.footerView;
      if (footer != null) {
         footer.setVisibility(View.GONE);
      }
      secondary.setText(resources.getString(2132017724));
      if (secondary != null) {
         secondary.setVisibility(View.VISIBLE);
      }
      if (footer != null) {
         footer.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void unbind(HolderRegistry holderRegistry) {
      // Hides the views shown at bind time and resets the icon to a fixed drawable, so a reused
      // holder starts from the same state.
      View secondary = this.secondaryView;
      if (secondary != null) {
         secondary.setVisibility(View.GONE);
      }
      View footer = this.footerView;
      if (footer != null) {
         footer.setVisibility(View.GONE);
      }
      ImageView image = this.iconView;
      image.setImageResource(2131232501);
   }

   @Override
   protected final byte[] toBytes(Object proto) {
      ConsentRenderer data = (ConsentRenderer) proto;
      // An empty ByteString returns the shared empty array. Otherwise the bytes are copied into a
      // new array of the same size.
      ByteString string = data.trackingParams;
      int count = string.size();
      if (count == 0) {
         return Internal.EMPTY_BYTE_ARRAY;
      }
      byte[] array = new byte[count];
      string.copyTo(array, 0, 0, count);
      return array;
   }
}
