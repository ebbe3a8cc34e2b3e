// Stand-in for the account-disc control of an internal account-UI library (served by no registry):
// the control that shows an account's image. Plain stand-in: instances come from that library, so
// this declares only the members the code calls. It is a View (callers set its alpha next to the
// particle's other views); the library's own view class and layout are not known, so nothing is
// drawn here.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;

import unnamed.AccountContext;
import unnamed.DiscModel;
import unnamed.VisualElements;

public abstract class AccountParticleDisc extends View {
  /** Whether badges are enabled; callers switch it on only before {@link #d(AccountContext, DiscModel)}. */
  public boolean c;

  /** Whether rings are allowed; callers switch it on only before {@link #d(AccountContext, DiscModel)}. */
  public boolean d;

  /** Non-null once the disc is initialized; callers check it before changing c or d. */
  public Object e;

  /**
   * The disc's current visual description, if any (an AccountDisplayInfo whose content description
   * the binder reads); absent until the library sets it.
   */
  public Optional f = Optional.absent();

  /**
   * The image view showing the account's picture; AccountParticleAdapter clears its color filter on
   * every bind.
   */
  public final ImageView a;

  /** The constructor a layout inflater calls. */
  protected AccountParticleDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.a = new ImageView(context);
  }

  /** Called on bind, with the visual-element logger the particle holding this disc was just attached to. */
  public abstract void a(VisualElements visualElements);

  /** Binds the given account to the disc. */
  public abstract void b(Object account);

  /** Called on recycle, with the visual-element logger the particle is about to be detached from. */
  public abstract void c(VisualElements visualElements);

  /** Initializes the disc with the given account context and disc model. */
  public abstract void d(AccountContext accountContext, DiscModel discModel);

  /** Applies the given disc model. */
  public abstract void e(DiscModel model);
}
