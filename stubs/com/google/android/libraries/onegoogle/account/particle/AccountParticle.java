// Stand-in for com.google.android.libraries.onegoogle.account.particle.AccountParticle of an internal
// account-UI library (served by no registry): the view that shows one account (its disc and its
// text views). Plain stand-in: the library's own layout and drawing are not known, so this declares
// only the members the code calls; the getters of AccountParticleViews stay abstract. It is a
// ViewGroup because the code finds other views inside it.
package com.google.android.libraries.onegoogle.account.particle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import unnamed.AccountParticleBinder;
import unnamed.AccountParticleViews;

public abstract class AccountParticle extends ViewGroup implements AccountParticleViews {
  /** The binder the adapter keeps on the particle. */
  public AccountParticleBinder i;

  /** The particle's disc, the control that shows the account's image. */
  public AccountParticleDisc j;

  /** A child view whose alpha the adapter resets on every bind. */
  public View k;

  /** A child view whose alpha the adapter resets on every bind. */
  public View l;

  /** Set by the adapter when it attaches the particle's visual elements, cleared when it detaches them. */
  public boolean m;

  /** The constructor a layout inflater calls. */
  protected AccountParticle(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
