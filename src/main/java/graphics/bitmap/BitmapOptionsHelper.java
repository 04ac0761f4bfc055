/*
 * Static helpers that write colour-space fields of a BitmapFactory.Options: they supply sRGB as a
 * preferred target, set or null the preferred space, and null the out fields that decoding
 * reports.
 */
package graphics.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Helpers for configuring Bitmaps.
 */
public abstract class BitmapOptionsHelper {
  public static ColorSpace sRgbColorSpace() {
    return ColorSpace.get(ColorSpace.Named.SRGB);
  }

  public static void setPreferredColorSpace(
      BitmapFactory.Options options, ColorSpace colorSpace) {

    options.inPreferredColorSpace = colorSpace;
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    // A null preferred space means no particular colour space is requested for the decode.
    options.inPreferredColorSpace = null;
  }

  /**
   * The out fields are filled in by decoding, so nulling them removes values left by an earlier
   * decode.
   */
  public static void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }
}
