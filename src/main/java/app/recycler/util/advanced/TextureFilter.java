package app.recycler.util.advanced;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base of the Instagram-style filters: a fragment shader that samples the picture
 * (inputImageTexture) and up to two map textures (inputImageTexture2, inputImageTexture3), which
 * are loaded here from drawables. The filter gives only the statements of main(), which turn the
 * picture's colour c into v; the shared declarations and the curve() lookup are added here.
 */
public class TextureFilter extends GPUImageFilter {

    static final String VERTEX = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "  gl_Position = position;\n"
            + "  textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}\n";

    static final String HEAD = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture, inputImageTexture2, inputImageTexture3;\n"
            + "const vec3 W = vec3(.299, .587, .114);\n"
            // each channel through a 256x1 map
            + "vec3 curve(sampler2D m, vec3 c) {\n"
            + "  return vec3(texture2D(m, vec2(c.r, .5)).r, texture2D(m, vec2(c.g, .5)).g, texture2D(m, vec2(c.b, .5)).b);\n"
            + "}\n"
            + "void main() {\n"
            + "  vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 v;\n";

    static final String TAIL = "\n  gl_FragColor = vec4(clamp(v, 0., 1.), c.a);\n}\n";

    /** The map textures, in sampler order (inputImageTexture2, inputImageTexture3). */
    public final Bitmap[] textures;

    public TextureFilter(Context context, String main, int... textureIds) {
        super(VERTEX, HEAD + main + TAIL);
        textures = new Bitmap[textureIds.length];
        for (int i = 0; i < textureIds.length; i++)
            textures[i] = BitmapFactory.decodeResource(context.getResources(), textureIds[i]);
    }
}
