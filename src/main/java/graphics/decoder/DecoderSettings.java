/*
 * Static helpers that set an ImageDecoder's memory-size policy or its allocator, plus a cast
 * helper.
 */
package graphics.decoder;

import android.graphics.ImageDecoder;

/**
 * Various configurations for decoding.
 */
public abstract class DecoderSettings {
  public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }

  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  /**
   * Hardware allocation produces immutable bitmaps whose pixels are kept in graphics memory.
   */
  public static void useHardwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  /**
   * The only effect is a ClassCastException when the object is not an ImageDecoder.Source; null
   * passes the cast.
   */
  public static void castToSource(Object object) {
    object = (ImageDecoder.Source) object;
  }
}
