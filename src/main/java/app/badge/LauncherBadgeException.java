/*
 * Checked exception for badge failures, built with a message or with a message and a cause.
 */
package app.badge;

public class LauncherBadgeException extends Exception {

    // Exception with badge
    public LauncherBadgeException(String message) {
        super(message);
    }

    /**
     * Keeps the original exception as the cause so its stack trace stays available.
     */
    public LauncherBadgeException(String message, Exception e) {
        super(message, e);
    }

}
