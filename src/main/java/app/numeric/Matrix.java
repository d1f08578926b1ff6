/*
 * An immutable pair of row and column counts; the constructor takes any int, including zero or a
 * negative, without a check.
 */
package app.numeric;

/** The size of a grid: rows by columns. */
public class Matrix {
    private final int rows;
    private final int columns;

    public Matrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }
}
