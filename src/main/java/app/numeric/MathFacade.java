/*
 * Exposes min, max, clamp, Range and Matrix helpers as static calls that pass their arguments
 * unchanged to MathBase and return its result.
 */
package app.numeric;

/** Static entry points that forward to the implementations in MathBase. */
public final class MathFacade extends MathBase {
    /**
     * The MathBase qualifier is required: these statics hide the inherited ones, so an unqualified
     * call would invoke itself and recurse until stack overflow.
     */
    public static float maxFloat(float a, float b) { return MathBase.maxFloat(a, b); }
    public static int maxInt(int a, int b) { return MathBase.maxInt(a, b); }
    public static long maxLong(long a, long b) { return MathBase.maxLong(a, b); }
    public static float minFloat(float a, float b) { return MathBase.minFloat(a, b); }
    public static int minInt(int a, int b) { return MathBase.minInt(a, b); }
    public static long minLong(long a, long b) { return MathBase.minLong(a, b); }
    /**
     * Arguments keep the order value, min, max.
     */
    public static int clampInt(int value, int min, int max) { return MathBase.clampInt(value, min, max); }
    public static Range newRange(int start, int length) { return MathBase.newRange(start, length); }
    public static Range adjustRange(Range r, int by) { return MathBase.adjustRange(r, by); }
    public static Matrix newMatrix(int a, int b) { return MathBase.newMatrix(a, b); }
}
