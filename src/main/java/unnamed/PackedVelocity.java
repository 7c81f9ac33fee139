/*
 * Packs two floats into one long, with x's raw bits in the high 32 and y's in the low 32, and
 * offers static arithmetic on that form. PackedVelocity only wraps the long for equality, hashing
 * and printing as pixels per second.
 */
package unnamed;

public final class PackedVelocity {
   public final long packed;

   public PackedVelocity(long packed) {
      this.packed = packed;
   }

   /**
    * Bit 0 of mask keeps the stored x and bit 1 the stored y; a clear bit takes the argument. With
    * mask 1, x comes from packed and y from the y argument.
    */
   public static long copy(long packed, float x, float y, int mask) {
      float x2, y2;
      if ((mask & 1) != 0) x2 = Float.intBitsToFloat((int)(packed >> 32)); else x2 = x;
      if ((mask & 2) != 0) y2 = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)); else y2 = y;
      // y's bits are masked to 32 so that sign extension of a negative bit pattern does not
      // overwrite the x half.
      return ((long)Float.floatToRawIntBits(x2) << 32) | ((long)Float.floatToRawIntBits(y2) & 0xFFFFFFFFL);
   }

   public static float getX(long packed) { return Float.intBitsToFloat((int)(packed >> 32)); }
   public static float getY(long packed) { return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)); }

   public static long plus(long a, long b) {
      // by and bA hold b's x and y; the sum is taken per component.
      float ax = Float.intBitsToFloat((int)(a >> 32)), by = Float.intBitsToFloat((int)(b >> 32));
      float ay = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL)), bA = Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
      return ((long)Float.floatToRawIntBits(ax + by) << 32) | (Float.floatToRawIntBits(ay + bA) & 0xFFFFFFFFL);
   }

   public static long minus(long a, long b) {
      float ax = Float.intBitsToFloat((int)(a >> 32)), by = Float.intBitsToFloat((int)(b >> 32));
      float ay = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL)), bA = Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
      return ((long)Float.floatToRawIntBits(ax - by) << 32) | (Float.floatToRawIntBits(ay - bA) & 0xFFFFFFFFL);
   }

   /**
    * Scales both components by k.
    */
   public static long times(float k, long packed) {
      float x = k * Float.intBitsToFloat((int)(packed >> 32));
      float y = k * Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
      return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }

   public static String describe(long packed) {
      return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
   }

   /**
    * Compares raw bits, so 0.0 and -0.0 differ, while NaNs with identical bits are equal.
    */
   @Override public boolean equals(Object other) {
      return other instanceof PackedVelocity && packed == ((PackedVelocity) other).packed;
   }

   @Override public int hashCode() { return Long.hashCode(packed); }

   @Override public String toString() { return describe(packed); }
}
