// Stand-in for OneSignal's Sony launcher badger (not the real library): only named, never used.
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
}
