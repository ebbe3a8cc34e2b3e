/*
 * Fills one account particle from a DeviceAccount. It picks a title and a subtitle from the
 * display name and the account name, drops the address for some accounts, binds the disc on the
 * main thread, and sets the title view's content description. AccountParticleViewHolder creates
 * one binder for each row and stores it as the particle's i field, which onBindViewHolder calls.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import java.util.Objects;
import com.google.common.base.Optional;

/** Binds an account to the title, subtitle and disc of an account particle. */
public final class AccountParticleBinder {

  private final AccountParticleDisc particleDisc;
  private final TextView titleView;
  private final TextView subtitleView;
  /**
   * Null when the views do not supply an extra view. bind checks for that before using it.
   */
  public final TextView extraView;
  private final AdditionalAccountInfo accountInfo;

  public AccountParticleBinder(
      AccountParticleViews particleViews,
      DiscModel discModel,
      AdditionalAccountInfo accountInfo) {

    particleDisc = particleViews.getParticleDisc();
    this.titleView = particleViews.getTitleView();
    this.subtitleView = particleViews.getSubtitleView();
    this.extraView = particleViews.getExtraView();
    // Throws on a null discModel, although the model itself is not kept.
    Objects.requireNonNull(discModel);
    this.accountInfo = accountInfo;
  }

  /** Binds an account to the title view and disc. */
  public final void bind(Object account, TextFormatter2 titleFormatter) {
    // account must be a DeviceAccount; any other type throws ClassCastException.
    DeviceAccount accountSnapshot = (DeviceAccount) account;
    String snapshotTitle = accountSnapshot.displayName();
    String bestDiscVisualDescription = null;
    String title;
    // A display name that is null, empty or only whitespace gives no title.
    if (snapshotTitle == null || (title = snapshotTitle.trim()) == null || title.isEmpty()) {
      title = null;
    }
    // accountName() must not return null; a blank account name leaves no subtitle.
    String subtitle = accountSnapshot.accountName().trim();
    if (subtitle == null || subtitle.isEmpty()) {
      subtitle = null;
    }
    AccountCapabilitiesRetriever capabilitiesRetriever = accountInfo.capabilitiesRetriever;
    String email = accountSnapshot.accountName();
    EmailAddressParts parsedEmail = new EmailAddressParts(email);
    boolean regularAccount;
    // The local part and the domain are checked only when parsedEmail.c is true. A local part
    // starting with "/seed/" or the domain "glimitedaccount.com" makes the account not regular,
    // and every other case counts as regular.
    if (parsedEmail.c) {
      String localPart = parsedEmail.a;
      if (localPart == null || !localPart.startsWith("/seed/")) {
        String domain = parsedEmail.b;
        if (domain == null || !domain.equals("glimitedaccount.com")) {
          regularAccount = true;
        } else {
          regularAccount = false;
        }
      } else {
        regularAccount = false;
      }
    } else {
      regularAccount = true;
    }
    // Seed and limited accounts do not show their address.
    if (true == new BooleanHolder(!regularAccount).enabled) {
      subtitle = null;
    }
    // The title falls back to the subtitle. Example: with a blank display name and account name N,
    // the title is N, and the check below clears the subtitle because it equals the title, so only
    // one line shows.
    if (title == null) {
      title = subtitle;
    }
    if (title == null || true == title.equals(subtitle)) {
      subtitle = null;
    }
    // Throws NullPointerException when no title is left, for example when both names are blank.
    title.getClass();
    String titleText = title.replace('-', (char) 8209);
    titleView.setText(titleText);
    if (subtitle != null) {
      String captionTextNonBreakingHyphen = subtitle.replace('-', (char) 8209);
      TextView captionTextView = subtitleView;
      captionTextView.setImportantForAccessibility(2);
      // The description text puts the subtitle line first. Subtitle S and title T give "S\nT",
      // which goes to the formatter.
      titleText = captionTextNonBreakingHyphen + '\n' + titleText;
      captionTextView.setText(captionTextNonBreakingHyphen);
      captionTextView.setVisibility(0);
    } else {
      subtitleView.setVisibility(8);
    }
    TextView extraTextView = extraView;
    if (extraTextView != null) {
      int visibility = subtitleView.getVisibility();
      Optional observableInfo = accountInfo.observableAccountInformation;
      extraTextView.setVisibility(8);
    }
    String description = titleFormatter.format(titleText);
    DiscBindRunnable discBindRunnable = new DiscBindRunnable(particleDisc, account);
    // The disc is bound at once on the main thread and posted there from any other thread.
    if (MainThread.isMainThread(Thread.currentThread())) {
      discBindRunnable.disc.b(discBindRunnable.account);
    } else {
      MainThread.mainHandler().post(discBindRunnable);
    }
    // When the disc holds display info, its contentDescription comes before the formatted
    // description, separated by a newline.
    if (particleDisc.f.isPresent()) {
      bestDiscVisualDescription = ((AccountDisplayInfo) particleDisc.f.get()).contentDescription;
    }
    String possibleBadgeDescription = bestDiscVisualDescription;
    titleView.setContentDescription(
        possibleBadgeDescription == null ? description : possibleBadgeDescription + '\n' + description);
    return;
  }
}
