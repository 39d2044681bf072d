// Stand-in for Audience Network's AdError (not the real library); never raised here, as loads do not fail.
package com.facebook.ads;

public class AdError {
}
