/*
 * Mutable builder for TickInfo. Both fields must be set before getTickInfo, which fails naming
 * every field still null.
 */
package unnamed;

final class TickInfoBuilder extends TickInfoSource {
  public String tickName;
  public String actionNonce;

  @Override
  public final TickIdentity getTickInfo() {
    String name = this.tickName;
    if (name != null) {
      String nonce = this.actionNonce;
      if (nonce != null) {
        return new TickInfo(name, nonce);
      }
    }
    // With both fields null the message reads "Missing required properties: tickName actionNonce";
    // with only the nonce null it ends in " actionNonce".
    StringBuilder sb = new StringBuilder();
    if (this.tickName == null) {
      sb.append(" tickName");
    }
    if (this.actionNonce == null) {
      sb.append(" actionNonce");
    }
    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }

  public TickInfoBuilder() {}
}
