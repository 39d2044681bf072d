// Stand-in for FishBun's static options, Fishton (not the real library).
package com.sangcomz.fishbun;

public class Fishton {
    public static int colorActionBar, colorStatusBar;
    public static int maxCount = 1, minCount = 1;
    public static String messageLimitReached;
    public static String messageNothingSelected = "Nothing Selected"; // shown when nothing is chosen
    public static int albumThumbnailSize;
    public static boolean isStatusBarLight, hasButtonInAlbumActivity;
}
