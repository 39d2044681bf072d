/*
 * AsyncQueryHandler over the given ContentResolver; no callbacks are overridden, so query results
 * go to the empty default handlers.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {
    public BadgeQueryHandler(SonyHomeBadger resolver, ContentResolver r) {
        super(r);
    }
}
