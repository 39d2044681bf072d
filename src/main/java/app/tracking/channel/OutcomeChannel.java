package app.tracking.channel;

/**
 * A channel that outcomes are reported through.
 */
public interface OutcomeChannel {
}
