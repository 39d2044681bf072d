/*
 * Decodes images from URIs into upright bitmaps within a size limit, and builds GPUImage filters
 * chosen by their position in a list. decodeOrientedBitmap opens the URI twice: the first pass
 * reads only the stored size, then the EXIF orientation is read, then a second pass decodes pixels
 * with a sample size chosen from both. createFilter maps a list position to a FilterType constant
 * and switches on that constant's ordinal, loading raw, drawable or filter-class resources through
 * the given context where a case needs them. hasBroadcastReceiver asks the package manager whether
 * any receiver answers an intent. Every method is static and no state is kept between calls.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;

import app.recycler.util.advanced.AmaroFilter;
import app.recycler.util.advanced.BrannanFilter;
import app.recycler.util.advanced.EarlybirdFilter;
import app.recycler.util.advanced.Filter1977;
import app.recycler.util.advanced.HefeFilter;
import app.recycler.util.advanced.HudsonFilter;
import app.recycler.util.advanced.InkwellFilter;
import app.recycler.util.advanced.LomoFilter;
import app.recycler.util.advanced.LordKelvinFilter;
import app.recycler.util.advanced.NashvilleFilter;
import app.recycler.util.advanced.RiseFilter;
import app.recycler.util.advanced.SierraFilter;
import app.recycler.util.advanced.SutroFilter;
import app.recycler.util.advanced.ToasterFilter;
import app.recycler.util.advanced.ValenciaFilter;
import app.recycler.util.advanced.WaldenFilter;
import app.recycler.util.advanced.XproIIFilter;
import app.recycler.util.FilterType;

import com.renmevia.jesusphotoframesandeditors.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.SetUniformTask;

/**
 * Holds only static methods and declares no fields.
 */
public final class ImageUtils {


    /**
     * Get bitmap with orientation set to natural rotation
     * @param context context used to open the uri
     * @param uri target uri to grab bitmap for
     * @param maxSize max allowed width and height (this will scale the image)
     * @return the bitmap in the "correct rotation"
     */
    public static Bitmap decodeOrientedBitmap(Context context, Uri uri, int maxSize) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        // Decode image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // stored size is known before a sample size is chosen.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        // This pass consumes the stream, so it is closed here and a fresh stream is opened below
        // for the pixel decode.
        stream.close();


        ExifInterface orientationInterface = null;
        String uriString = uri.toString();

        // A value of -1 means the orientation is unknown, and it leads to neither a side swap nor
        // a rotation.
        int degrees = -1;
        try {
            // For file URIs the EXIF reader is given the path; for any other scheme it is given
            // the whole URI string.
            orientationInterface = new ExifInterface("file".equals(uri.getScheme()) ? uri.getPath() : uriString);
            int orientation = orientationInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only these four orientations set degrees; any other tag value, such as a mirrored
            // one, leaves -1.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    degrees = 0;
                    break;
            }
        } catch (IOException e) {
            // A failed EXIF read is not fatal: degrees stays -1 and the image is decoded without
            // rotation.
            e.printStackTrace();
        }

        // Account for EXIF orientation
        int width = options.outWidth;
        int height = options.outHeight;
        // A 90 or 270 degree turn swaps the stored sides, so a stored 4000x3000 image is treated
        // as 3000x4000 when it is compared with maxSize.
        if (degrees == 90 || degrees == 270) {
            width = options.outHeight;
            height = options.outWidth;
        }

        // Account for max size:
        Bitmap oriented;
        // Pixels are read from this second stream because the bounds pass consumed the first one.
        stream = context.getContentResolver().openInputStream(uri);
        // A side equal to maxSize counts as fitting, so an image of exactly maxSize by maxSize is
        // decoded at full size.
        if (width > maxSize || height > maxSize) {
            // Scale down:
            float scale = Math.max((float)width/(float)maxSize, (float)height/(float)maxSize);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The decoder takes powers of 2, so the smallest one not below the scale keeps both
            // sides within maxSize. For example, 4000x3000 with maxSize 1024 gives scale
            // max(3.906, 2.930) = 3.906, so inSampleSize is 4.
            int sampleSize = 1;
            while (sampleSize < scale) {
                sampleSize *= 2;
            }
            opts.inSampleSize = sampleSize;
            // Sampling inside the decoder means the full-resolution pixels are never held in
            // memory.
            oriented = BitmapFactory.decodeStream(stream, null, opts);
        } else {
            // Both sides fit, so the image is decoded at full resolution with default options.
            oriented = BitmapFactory.decodeStream(stream);
        }
        stream.close();
        // decodeStream returns null for data it cannot decode, and that case is turned into an
        // IOException instead of a null return.
        if (oriented == null) {
            throw new IOException("Unable to decode " + uri);
        }

        // Only a positive angle rotates; 0 and the unknown -1 return the decoded bitmap as it is.
        if (degrees > 0) {
            // Create rotation matrix
            Matrix m = new Matrix();
            // postRotate turns around the origin, and createBitmap places the turned image in a
            // new bitmap whose width and height swap for 90 and 270; the final true asks for
            // filtered sampling during the transform.
            m.postRotate(degrees);
            // Create rotated bitmap
            oriented = Bitmap.createBitmap(oriented, 0, 0,
                    oriented.getWidth(), oriented.getHeight(), m, true);


        }

        // The result is never null, because an undecodable image throws above.
        return oriented;
    }
    /**
     * Creates a filter by its position in the filter list.
     *
     * @param context context used to load filter resources
     * @param id position in the filter list
     * @return A filter with the appropriate type.
     */
    public static GPUImageFilter createFilter(final Context context, int id) {

        // Names are added in the same order as the FilterType constants, so each name sits at the
        // same index as its constant.
        List<String> filtersNames = new LinkedList<>();
        List<FilterType> filters = new LinkedList<>();

        // id indexes this list, so valid ids are 0 through 26 in the order added below, and any
        // other id makes get throw IndexOutOfBoundsException. The switch then uses the chosen
        // constant's ordinal, not id: id 0 picks WHITE_BALANCE, and the case equal to that
        // constant's position in the FilterType declaration runs. Both lists are rebuilt on every
        // call.
        filtersNames.add("White Balance");
        filters.add(FilterType.WHITE_BALANCE);
        filtersNames.add("Lookup (Amatorka)");
        filters.add(FilterType.LOOKUP_AMATORKA);
        filtersNames.add("1977");
        filters.add(FilterType.I_1977);


        filtersNames.add("Nashville");
        filters.add(FilterType.I_NASHVILLE);


        filtersNames.add("Amaro");
        filters.add(FilterType.I_AMARO);
        filtersNames.add("Brannan");
        filters.add(FilterType.I_BRANNAN);
        filtersNames.add("Earlybird");
        filters.add(FilterType.I_EARLYBIRD);
        filtersNames.add("Hefe");
        filters.add(FilterType.I_HEFE);
        filtersNames.add("Hudson");
        filters.add(FilterType.I_HUDSON);
        filtersNames.add("Inkwell");
        filters.add(FilterType.I_INKWELL);
        filtersNames.add("Lomo");
        filters.add(FilterType.I_LOMO);
        filtersNames.add("LordKelvin");
        filters.add(FilterType.I_LORDKELVIN);
        filtersNames.add("Rise");
        filters.add(FilterType.I_RISE);
        filtersNames.add("Posterize");
        filters.add(FilterType.POSTERIZE);
        filtersNames.add("Sierra");
        filters.add(FilterType.I_SIERRA);
        filtersNames.add("sutro");
        filters.add(FilterType.I_SUTRO);
        filtersNames.add("Toaster");
        filters.add(FilterType.I_TOASTER);
        filtersNames.add("Valencia");
        filters.add(FilterType.I_VALENCIA);


        filtersNames.add("Grayscale");
        filters.add(FilterType.GRAYSCALE);
        filtersNames.add("Sharpness");
        filters.add(FilterType.SHARPEN);
        filtersNames.add("Walden");
        filters.add(FilterType.I_WALDEN);
        filtersNames.add("Xproll");
        filters.add(FilterType.I_XPROII);
        filtersNames.add("Vignette");
        filters.add(FilterType.VIGNETTE);
        filtersNames.add("ToneCurve");
        filters.add(FilterType.TONE_CURVE);
        filtersNames.add("Brightness");
        filters.add(FilterType.OPACITY);
        filtersNames.add("Sepia");
        filters.add(FilterType.SEPIA);
        filtersNames.add("Contrast");
        filters.add(FilterType.CONTRAST);

        // Each case is the ordinal of a FilterType constant
        switch (filters.get(id).ordinal()) {

            case 0:
                return new GPUImageContrastFilter(2.0f);
            case 1:
                return new GPUImageGrayscaleFilter();
            case 2: {
                GPUImageSharpenFilter filter1 = new GPUImageSharpenFilter();
                filter1.sharpness = 2.0f;
                // The field is set, and the same 2.0 is also passed to setFloat for the uniform at
                // sharpnessLocation.
                filter1.setFloat(filter1.sharpnessLocation, 2.0f);

                return filter1;
            }
            case 3:
                return new GPUImageSepiaToneFilter();
            case 4:
                return new GPUImageSobelEdgeDetectionFilter();
            case 5: {
                GPUImage3x3ConvolutionFilter convolutionFilter = new GPUImage3x3ConvolutionFilter();
                // 3x3 Sobel kernel
                float[] kernel = convolutionFilter.convolutionKernel = new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f};
                int kernelLocation = convolutionFilter.uniformConvolutionMatrix;
                // The kernel is not applied at once: runOnDraw queues a SetUniformTask holding
                // this filter, the uniform location read at this point and the kernel array, to
                // run when the filter next draws.
                convolutionFilter.runOnDraw(new SetUniformTask(convolutionFilter, kernelLocation, kernel));
                return convolutionFilter;
            }
            case 6: {
                // Children run in list order: contrast, then directional edge detection, then
                // grayscale.
                LinkedList<GPUImageFilter> groupFilters = new LinkedList<>();
                groupFilters.add(new GPUImageContrastFilter());
                groupFilters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                groupFilters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(groupFilters);
            }
            case 7:
                return new GPUImageEmbossFilter();
            case 8:
                return new GPUImagePosterizeFilter();
            case 9:
                return new GPUImageGammaFilter(2.0f);
            case 10:
                return new GPUImageBrightnessFilter(1.5f);
            case 11:
                return new GPUImageColorInvertFilter();
            case 12:
                return new GPUImageHueFilter(90.0f);
            case 13:
                return new GPUImagePixelationFilter();
            case 14:
                return new GPUImageSaturationFilter(1.0f);
            case 15:
                return new GPUImageExposureFilter(0.0f);
            case 16:
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case 17:
                // Full intensity, with a four-component tint color.
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case 18:
                return new GPUImageOpacityFilter(1.0f);
            case 19:
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            case 20:
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            case 21: {
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                // The vignette is centered at the middle of the image in normalized coordinates
                // and uses black, with 0.3 and 0.75 as its start and end values.
                return new GPUImageVignetteFilter(center, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            }
            case 22: {
                GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
                // This stream is read through the filter's readShort and is closed only after all
                // curves have been parsed.
                InputStream is = context.getResources().openRawResource(R.raw.tone_cuver_sample);
                try {
                    toneCurveFilter.readShort(is);
                    // The resource is read as a series of readShort(is) values. The first is discarded and
                    // the second is the curve count. Each curve then gives a point count followed
                    // by that many (y, x) pairs.
                    short numberOfCurves = toneCurveFilter.readShort(is);
                    List<PointF[]> rgbCompositeCurve = new ArrayList<>(numberOfCurves);
                    for (int i = 0; i < numberOfCurves; ++i) {
                        final short pointCount = toneCurveFilter.readShort(is);
                        PointF[] points = new PointF[pointCount];
                        for (int j = 0; j < pointCount; ++j) {
                            final short y = toneCurveFilter.readShort(is);
                            final short x = toneCurveFilter.readShort(is);
                            // Each pair is read y first and then x, and both are multiplied by the
                            // same constant before the point is built.
                            points[j] = new PointF(x * 0.00392156862745098f, y * 0.00392156862745098f);
                        }
                        rgbCompositeCurve.add(points);
                    }
                    is.close();

                    // The first four curves go to the composite, red, green and blue channels in
                    // that order, so the resource must hold at least four; with fewer, get throws
                    // IndexOutOfBoundsException, which the IOException handler does not catch.
                    toneCurveFilter.rgbCompositeControlPoints=rgbCompositeCurve.get(0);
                    toneCurveFilter.redControlPoints=rgbCompositeCurve.get(1);
                    toneCurveFilter.greenControlPoints=rgbCompositeCurve.get(2);
                    toneCurveFilter.blueControlPoints=rgbCompositeCurve.get(3);


                } catch (final IOException e) {
                    // The control points are assigned only after every read succeeds, so after a
                    // read error the filter is returned with the control points it was constructed
                    // with.
                    e.printStackTrace();
                }
                return toneCurveFilter;
            }
            case 23: {
                GPUImageTwoInputFilter lookupAmatorkaFilter = new GPUImageLookupFilter();
                // The drawable is decoded on every call and handed to the two-input filter as its
                // second input.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.lookup_amatorka);
                lookupAmatorkaFilter.setBitmap(bitmap);
                return lookupAmatorkaFilter;
            }

            case 24:
                // Cases 24 to 40 each build a filter class from the context, with no further setup
                // here.
                return new AmaroFilter(context);
            case 25:
                return new BrannanFilter(context);
            case 26:
                return new EarlybirdFilter(context);
            case 27:
                return new HefeFilter(context);
            case 28:
                return new HudsonFilter(context);
            case 29:
                return new InkwellFilter(context);
            case 30:
                return new LomoFilter(context);
            case 31:
                return new LordKelvinFilter(context);
            case 32:
                return new NashvilleFilter(context);
            case 33:
                return new RiseFilter(context);
            case 34:
                return new Filter1977(context);
            case 35:
                return new SierraFilter(context);
            case 36:
                return new SutroFilter(context);
            case 37:
                return new ToasterFilter(context);
            case 38:
                return new ValenciaFilter(context);
            case 39:
                return new WaldenFilter(context);
            case 40:
                return new XproIIFilter(context);

            // Reached for any ordinal outside 0 to 40, and that case is reported as an
            // IllegalStateException.
            default:
                throw new IllegalStateException("No filter of that type!");
        }

    }


    /**
     * Returns true when at least one broadcast receiver resolves for the intent, and a null list
     * from the query counts as none. Passing 0 requests no extra resolution flags.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        List<ResolveInfo> list =
                context.getPackageManager().queryBroadcastReceivers(intent, 0 /* no flags */);
        return list != null && list.size() > 0;
    }


}
