/*
 * Holds one EventSink, fixed at construction, in a public final field.
 */
package app.tracking.events;

import app.image.EventSink;

public final class TrackerHolder {
    public final EventSink tracker;

    public TrackerHolder(EventSink trackerUsed) {

        this.tracker = trackerUsed;
    }


}
