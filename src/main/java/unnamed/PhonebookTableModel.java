/*
 * Swing table model whose rows are appended one at a time or dropped all together. Each change
 * fires the matching table event so attached tables update. Cell values come from each row
 * holder's values array.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over ObjectArrayHolder rows, kept in the order they are added, under the given
 * column headers.
 */
public final class PhonebookTableModel extends AbstractTableModel {
  private String[] columnNames;
  private ArrayList rows = new ArrayList();

  public PhonebookTableModel(String[] columnNames) {
    // The headers are cloned, so later changes to the caller's array do not alter the columns.
    this.columnNames = columnNames.clone();
  }

  public final void clear() {
    int size = rows.size();
    rows.clear();
    // Skipped when the model was already empty, since there is no range 0..-1 to report as
    // deleted.
    if (size > 0) {
      fireTableRowsDeleted(0, size - 1);
    }
  }

  public final void addRow(ObjectArrayHolder row) {
    rows.add(row);
    fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
  }

  @Override
  public final int getRowCount() {
    return rows.size();
  }

  @Override
  public final int getColumnCount() {
    return columnNames.length;
  }

  @Override
  public final String getColumnName(int column) {
    return columnNames[column];
  }

  @Override
  public final Object getValueAt(int row, int column) {
    Object[] values = ((ObjectArrayHolder) rows.get(row)).values;
    // A row with a null values array, or one shorter than the column count, yields null cells
    // instead of throwing.
    return values == null || column >= values.length ? null : values[column];
  }
}
