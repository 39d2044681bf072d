// Stand-in for Glide's app-version signature store (not the real library): package -> key.
// PACKAGE_NAME_TO_KEY is private in Glide; public here because the app fills it itself.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ApplicationVersionSignature {
    public static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
