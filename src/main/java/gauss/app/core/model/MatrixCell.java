/*
 * Holds one entered cell as a fixed position and a value text that can be replaced.
 * MatrixProcessActivity parses that text with Double.valueOf and writes it at the cell's row and
 * column.
 */
package gauss.app.core.model;

/**
 * One cell of the entered matrix: its row, its column and the text typed into it.
 */
public class MatrixCell {

    private final int row;
    private final int column;
    private String value;

    public MatrixCell(int row, int column, String value) {
        this.row = row;
        this.column = column;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
