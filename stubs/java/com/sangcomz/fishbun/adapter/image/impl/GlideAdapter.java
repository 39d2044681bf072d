// Stand-in for FishBun's Glide image adapter (not the real library): nothing to do here.
package com.sangcomz.fishbun.adapter.image.impl;

public class GlideAdapter {
}
