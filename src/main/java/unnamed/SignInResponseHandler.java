/*
 * Handles the response to a sign-in request. A null response reports progress 11. A response with
 * presence bit 2 reports 16, records the request as controller.lastRequest, and passes its
 * command, or Command.defaultInstance when that is null, to the CommandHandler from
 * requestStarter. Any other response reports 15.
 */
package unnamed;

public final class SignInResponseHandler implements ResultCallback {

    public final TvSignInController controller;
    public final SignInRequest request;

    public SignInResponseHandler(TvSignInController controller, SignInRequest request) {

        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void accept(Object object) {

        TvSignInController tvSignInController = controller;
        SignInRequest request = this.request;
        final HandoffResponse response = (HandoffResponse) object;

        if (response == null) {

            tvSignInController.reportProgress(request.requestType, 11);
            return;
        }

        final baso metadataKey = bate.a;

        // Bit 2 marks a response that carries a command.
        if ((response.presenceBits & 2) != 0) {

            tvSignInController.reportProgress(request.requestType, 16);
            // lastRequest is set before the command is handled, so code reached from handle
            // already sees this request.
            tvSignInController.lastRequest = request;
            final CommandHandler commandExecutor = (CommandHandler) tvSignInController.requestStarter.get();

            final Command command = response.command;

            commandExecutor.handle(command == null ? Command.defaultInstance : command);
        } else {

            tvSignInController.reportProgress(request.requestType, 15);
        }
    }
}
