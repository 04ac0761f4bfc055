/*
 * Throws IllegalArgumentException for a radix outside the range built as IntRange(2, 36), with a
 * message naming the radix and that range.
 */
package kotlin.text;

import android.support.v4.media.session.a_2;

import kotlin.ranges.IntRange;

public abstract class CharsKt extends CharsKt__CharKt {
  public static void b(int radix) {
    if (!(new IntRange(2, 36).b <= radix && radix <= new IntRange(2, 36).c)) {
      throw new IllegalArgumentException(
          a_2.p(radix, "radix ", " was not in valid range ").append(new IntRange(2, 36)).toString());
    }
  }
}
