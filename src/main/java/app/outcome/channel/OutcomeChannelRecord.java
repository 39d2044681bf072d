/*
 * Immutable pair of the string passed as id and an OutcomeChannel, both fixed when the record is
 * built.
 */
package app.outcome.channel;

import app.tracking.channel.OutcomeChannel;

public class OutcomeChannelRecord {

    public final OutcomeChannel channel;
    public final String indirectReportedTimestampSeconds;

    public OutcomeChannelRecord(String id, OutcomeChannel channel) {
        this.indirectReportedTimestampSeconds = id;
        this.channel = channel;
    }
}
