/*
 * Carries an identity id, a visitor id and an incognito flag, and passes a zero delay to
 * BaseMessage.
 */
package com.google.android.libraries.youtube.net.delayedevents;


final class LoginMessage extends BaseMessage {
  private final String identityId;
  private final boolean isIncognito;
  private final String visitorId;

  public LoginMessage(String identityId, String visitorId, boolean isIncognito) {
    super(0);
    // Null ids become empty strings, so the getters never return null.
    this.identityId = identityId == null ? "" : identityId;
    this.visitorId = visitorId == null ? "" : visitorId;
    this.isIncognito = isIncognito;
  }

  public String getIdentityId() {
    return this.identityId;
  }

  public boolean getIsIncognito() {
    return this.isIncognito;
  }

  public String getVisitorId() {
    return this.visitorId;
  }
}
