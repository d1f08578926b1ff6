/*
 * An immutable start and length pair; neither value is checked, so a negative one is stored as
 * given.
 */
package app.numeric;

/** A run of positions: start and length. */
public class Range {
    private final int start;
    private final int length;

    public Range(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }
}
