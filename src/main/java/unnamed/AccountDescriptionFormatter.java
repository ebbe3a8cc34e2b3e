/*
 * Builds a bound row's description by putting the given text into a string resource, using the
 * context of the holder's item view; AccountParticleBinder sets the result as the title's content
 * description.
 */
package unnamed;

import android.content.Context;

/** Formats the account description. */
public final class AccountDescriptionFormatter implements TextFormatter2 {

  public final AccountParticleViewHolder holder;

  public AccountDescriptionFormatter(AccountParticleViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final String format(String input) {
    Context context = holder.itemView.getContext();
    return context.getString(2132018323, input);
  }
}
