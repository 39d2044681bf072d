/*
 * Single-method contract for sending an outcome and reporting the result through a callback.
 */
package app.outcome.channel;

import app.image.OutcomeCallback;

public interface OutcomeDispatcher {

    void dispatch(String inAppMessageId, int sourceBody, OutcomeTarget outcomeType, OutcomeCallback callback);
}
