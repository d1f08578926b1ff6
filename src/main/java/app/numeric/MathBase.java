/*
 * Static helpers that forward to Math.max and Math.min for float, int and long, clamp an int, and
 * build or shift Range and Matrix values; nothing here keeps state.
 */
package app.numeric;

/** The implementations that MathFacade forwards to. */
public class MathBase {

    public static float maxFloat(float a, float b) {
        // Math.max gives NaN when either float is NaN, and it ranks -0.0f below 0.0f.
        return Math.max(a, b);
    }

    public static int maxInt(int a, int b) {
        return Math.max(a, b);
    }

    public static long maxLong(long a, long b) {
        return Math.max(a, b);
    }

    public static float minFloat(float a, float b) {
        return Math.min(a, b);
    }

    public static int minInt(int a, int b) {
        return Math.min(a, b);
    }

    public static long minLong(long a, long b) {
        return Math.min(a, b);
    }

    /** Keeps value inside [min, max]. */
    public static int clampInt(int value, int min, int max) {
        // The lower bound applies first, then the upper: clampInt(12, 0, 10) gives max(12, 0) =
        // 12, then min(12, 10) = 10; when min exceeds max, the result is always max.
        return Math.min(Math.max(value, min), max);
    }

    public static Range newRange(int start, int length) {
        return new Range(start, length);
    }

    /** A new range moved by {@code by}, with the same length. */
    public static Range adjustRange(Range r, int by) {
        // The start wraps on int overflow; the given Range is never changed, since its fields are
        // final.
        return new Range(r.getStart() + by, r.getLength());
    }

    public static Matrix newMatrix(int a, int b) {
        return new Matrix(a, b);
    }
}
