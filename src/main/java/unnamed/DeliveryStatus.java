/*
 * Outcomes a handler reports for a dispatch attempt, carried in DeleteResult.
 */
package unnamed;

public enum DeliveryStatus {
       FAILURE_TRY_AGAIN, 
       FAILURE_DONE_WITH_DISPATCH, 
       SUCCESS_AWAIT_RESPONSE,
       SUCCESS_DONE_WITH_DISPATCH,
       CANT_SEND_NOT_ACTIVE
}
