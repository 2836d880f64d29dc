/*
 * Builds the colour filter for each MagicFilterType. Most named looks are tone filters: a
 * saturation change, a contrast stretch about mid-grey, per-channel gains and an added lift, all
 * folded into one ColorMatrix that GPUImageFilter applies. The BLEND types instead mix each pixel
 * toward a fixed colour by a set fraction. Any type without a case gets the identity filter, and
 * the Context argument is not read.
 */
package com.prirodex.analogfilmphoto.filter.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;

import com.prirodex.analogfilmphoto.filter.base.gpuimage.GPUImageFilter;

public class MagicFilterFactory {

    /**
     * toneFilter takes its arguments in the order saturation, contrast, red gain, green gain, blue
     * gain, then lift. For example, SUTRO's saturation of 0.6 mutes colour, and BRANNAN's contrast
     * of 1.25 stretches it.
     */
    public static GPUImageFilter initFilters(MagicFilterType type, Context context) {
        switch (type) {
            case WALDEN: return toneFilter(1.1f, 0.9f, 1.05f, 1.05f, 0.85f, 20);
            case RISE: return toneFilter(0.9f, 0.95f, 1.08f, 1f, 0.92f, 15);
            case HUDSON: return toneFilter(1.1f, 1.1f, 0.9f, 1f, 1.15f, 5);
            case XPROII: return toneFilter(1.3f, 1.3f, 1.05f, 1.05f, 0.8f, -10);
            case SIERRA: return toneFilter(0.85f, 0.85f, 1.05f, 1f, 0.95f, 25);
            case LOMO: return toneFilter(1.4f, 1.35f, 1f, 1.05f, 0.9f, -15);
            case EARLYBIRD: return toneFilter(0.8f, 0.9f, 1.15f, 1f, 0.8f, 20);
            case SUTRO: return toneFilter(0.6f, 1.1f, 1.05f, 0.95f, 1f, -20);
            case TOASTER: return toneFilter(1.1f, 1.05f, 1.2f, 0.95f, 0.8f, 10);
            case BRANNAN: return toneFilter(0.7f, 1.25f, 1.05f, 1.05f, 0.95f, 0);
            // A saturation of 0 collapses each pixel to its luminance before the other steps, so
            // with unit gains this look is monochrome.
            case INKWELL: return toneFilter(0f, 1.1f, 1f, 1f, 1f, 0);
            case AMARO: return toneFilter(1.2f, 1.1f, 1.05f, 1f, 1.05f, 15);
            case HEFE: return toneFilter(1.3f, 1.2f, 1.1f, 1f, 0.9f, -5);
            case VALENCIA: return toneFilter(1.05f, 0.9f, 1.1f, 1.02f, 0.9f, 12);
            case NASHVILLE: return toneFilter(1f, 0.95f, 1.12f, 0.98f, 1.05f, 30);
            case N1977: return toneFilter(1.1f, 0.95f, 1.15f, 0.95f, 1f, 25);
            case LORDKELVIN: return toneFilter(1.2f, 1.1f, 1.25f, 1f, 0.75f, 0);
            case GOLDENHOUSSE: return toneFilter(1.1f, 1f, 1.15f, 1.05f, 0.7f, 10);
            case LEMON: return toneFilter(1.1f, 1f, 1.05f, 1.1f, 0.75f, 15);
            case MYSTERY: return toneFilter(0.7f, 1.2f, 0.9f, 0.95f, 1.05f, -25);
            case TOES: return toneFilter(1f, 1f, 1.1f, 0.95f, 1f, 5);
            case KISSKISS: return toneFilter(1.15f, 1f, 1.2f, 0.9f, 1.05f, 10);
            case SPARK: return toneFilter(1.3f, 1.15f, 1f, 1f, 1f, 10);
            case LULLABYE: return toneFilter(0.8f, 0.85f, 1f, 0.95f, 1.05f, 30);
            case OLD_POST_CARDS: return toneFilter(0.5f, 0.9f, 1.1f, 1f, 0.8f, 25);
            case WILD_AT_HEART: return toneFilter(1.4f, 1.2f, 1.15f, 0.95f, 0.9f, -5);
            case MOTH_WING: return toneFilter(0.6f, 0.95f, 1f, 1f, 0.95f, 20);
            case AUGUST_MARCH: return toneFilter(0.9f, 1.05f, 1.1f, 1.05f, 0.85f, 5);
            case AFTERGLOW: return toneFilter(1.1f, 0.95f, 1.2f, 1f, 0.9f, 20);
            case TWIN_LUNGS: return toneFilter(0.75f, 1.1f, 0.95f, 1f, 1f, 0);
            case BLOOD_ORANGE: return toneFilter(1.2f, 1.1f, 1.3f, 0.9f, 0.8f, 0);
            case RIVERS_AND_RAIN: return toneFilter(0.85f, 1f, 0.9f, 1f, 1.1f, 10);
            case GREENENVY: return toneFilter(1.1f, 1f, 0.9f, 1.2f, 0.9f, 0);
            case PISTON: return toneFilter(0.4f, 1.3f, 1f, 1f, 1f, -10);
            case COLDDESERT: return toneFilter(0.9f, 1.05f, 0.95f, 1f, 1.15f, 15);
            case COUNTRY: return toneFilter(1.05f, 1f, 1.05f, 1.1f, 0.9f, 5);
            case TRAINS: return toneFilter(0.7f, 1.15f, 1.05f, 1f, 0.9f, -10);
            case FOGY_BLUE: return toneFilter(0.7f, 0.8f, 0.9f, 0.95f, 1.1f, 35);
            case FRESH_BLUE: return toneFilter(1.15f, 1.05f, 0.9f, 1f, 1.2f, 0);
            case GHOSTINYOURHEAD: return toneFilter(0.3f, 0.85f, 1f, 1f, 1.05f, 30);
            case WINDOWWARMTH: return toneFilter(1f, 1f, 1.15f, 1.05f, 0.85f, 10);
            case BABYFACE: return toneFilter(0.9f, 0.9f, 1.1f, 1f, 1f, 25);
            case SKYBLUE: return toneFilter(1.05f, 1f, 0.85f, 0.95f, 1.25f, 5);
            // Blend cases take an opaque ARGB colour and the share of it to mix in; the alpha byte
            // of the colour is not read.
            case BLEND1: return blendFilter(0xFFFF8A65, 0.2f);
            case BLEND2: return blendFilter(0xFFFFD54F, 0.25f);
            case BLEND3: return blendFilter(0xFFAED581, 0.2f);
            case BLEND4: return blendFilter(0xFF4FC3F7, 0.25f);
            case BLEND5: return blendFilter(0xFF9575CD, 0.2f);
            case BLEND6: return blendFilter(0xFFF06292, 0.25f);
            case BLEND7: return blendFilter(0xFFFFB74D, 0.3f);
            case BLEND8: return blendFilter(0xFF81C784, 0.3f);
            case BLEND9: return blendFilter(0xFF64B5F6, 0.3f);
            case BLEND10: return blendFilter(0xFFBA68C8, 0.3f);
            case BLEND11: return blendFilter(0xFFE57373, 0.3f);
            case BLEND12: return blendFilter(0xFFFFF176, 0.3f);
            case BLEND13: return blendFilter(0xFF4DB6AC, 0.25f);
            case BLEND14: return blendFilter(0xFF7986CB, 0.25f);
            case BLEND15: return blendFilter(0xFFA1887F, 0.3f);
            case BLEND16: return blendFilter(0xFF90A4AE, 0.35f);
            case BLEND17: return blendFilter(0xFFFFCC80, 0.35f);
            case BLEND18: return blendFilter(0xFF80DEEA, 0.35f);
            // Reached by enum values without a case above; the filter it returns leaves pixels
            // unchanged.
            default: return new GPUImageFilter();
        }
    }

    // saturation and contrast (1 unchanged), then each channel scaled, then lift added (-255..255)
    public static ColorMatrix tone(float saturation, float contrast, float red, float green, float blue, float lift) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation is applied first, so contrast and the channel gains act on the already
        // desaturated colour.
        matrix.setSaturation(saturation);
        // This offset keeps 128 fixed under the contrast stretch, since 128*c + 128*(1-c) = 128.
        // For example, contrast 1.2 gives a shift of -25.6, so 0 maps to -25.6 (clamped to 0) and
        // 255 maps to 280.4 (clamped to 255).
        float shift = 128 * (1 - contrast);
        // Each row scales its channel's contrast-stretched value and offset by that channel's
        // gain, then adds lift, and the alpha row stays identity. For example, HUDSON's blue row
        // is 1.1*1.15 = 1.265 times blue plus -12.8*1.15 + 5 = -9.72, so a mid-grey 128 becomes
        // 152.2.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast * red, 0, 0, 0, shift * red + lift,
                0, contrast * green, 0, 0, shift * green + lift,
                0, 0, contrast * blue, 0, shift * blue + lift,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /**
     * Lift comes in as whole levels and is widened to float for tone.
     */
    private static GPUImageFilter toneFilter(float saturation, float contrast, float red, float green, float blue, int lift) {
        return new GPUImageFilter(tone(saturation, contrast, red, green, blue, (float) lift));
    }

    // mixes the photo with a colour, amount 0..1
    private static GPUImageFilter blendFilter(int color, float amount) {
        // keep is the share of the original, so each channel becomes keep*value + amount*colour.
        // For example, amount 0.25 with a colour red of 255 maps a red of 0 to 63.75 and a red of
        // 255 to 255, while alpha passes through.
        float keep = 1 - amount;
        return new GPUImageFilter(new ColorMatrix(new float[]{
                keep, 0, 0, 0, Color.red(color) * amount,
                0, keep, 0, 0, Color.green(color) * amount,
                0, 0, keep, 0, Color.blue(color) * amount,
                0, 0, 0, 1, 0}));
    }
}
