/*
 * Serves SMS messages to a JTable through a column layout fixed at construction. Messages are
 * inserted at the front, so the newest is in row 0. Each cell is read from that row's message
 * according to the column's kind, and kinds with no backing field give null. Rows or columns out
 * of range also give null rather than throwing.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public final class SmsTableModel extends AbstractTableModel {
  private SmsColumn[] columns;
  private ArrayList messages;
  
  public SmsTableModel(SmsColumn columns[]) {
    if (columns == null) {
      // With null columns both fields stay null: the row count is 0, but getColumnCount, clear and
      // addMessage then throw NullPointerException.
      return;
    }
    
    this.columns = new SmsColumn[columns.length];
    // The array is copied, so later changes to the caller's array do not alter the columns.
    System.arraycopy(columns, 0, this.columns, 0, columns.length);
    messages = new ArrayList();
  }
  
  public final void clear() {
    messages.clear();
  }
  
  public final void addMessage(SmsMessage message) {
    // Every existing message moves down one row, so a message's row index changes with each
    // addition.
    messages.add(0, message);
  }
  
  @Override
  public final int getRowCount() {
    if (messages == null) {
      return 0;
    }
    return messages.size();
  }
  
  @Override
  public final int getColumnCount() {
    return columns.length;
  }
  
  @Override
  public final Object getValueAt(int row, int column) {
    if (messages == null || messages.size() <= 0) {
      return null;
    }
    
    if (row < 0 || row >= messages.size()) {
      return null;
    }
    
    if (column < 0 || column >= columns.length) {
      return null;
    }
    
    String data;
    switch (columns[column]) {
      case INDEX:
        return ((SmsMessage) messages.get(row)).index;
      case STATUS:
        return ((SmsMessage) messages.get(row)).status;
      case ORIGINATING_ADDRESS:
        return ((SmsMessage) messages.get(row)).originatingAddress;
      case ALPHANUMERIC:
        return ((SmsMessage) messages.get(row)).alphanumericAddress;
      case DATE:
        return ((SmsMessage) messages.get(row)).date;
      case TIME:
        return ((SmsMessage) messages.get(row)).time;
      case ORIGINATING_ADDR_TYPE:
        messages.get(row);
        return null;
      case FIRST_OCTET:
        messages.get(row);
        return null;
      case PROTOCOL_ID:
        messages.get(row);
        return null;
      case DATA_CODING_SCHEME:
        messages.get(row);
        return null;
      case SERVICE_CENTER_ADDR:
        messages.get(row);
        return null;
      case SERVICE_CENTER_ADDR_TYPE:
        messages.get(row);
        return null;
      case DESTINATION:
        return ((SmsMessage) messages.get(row)).destination;
      case DESTINATION_TYPE:
        messages.get(row);
        return null;
      case VALIDITY_PERIOD:
        messages.get(row);
        return null;
      case LENGTH:
        return ((SmsMessage) messages.get(row)).length;
      case DATA:
        return ((SmsMessage) messages.get(row)).data;
      case SUBJECT:
        // The subject is at most the first 20 characters, cut at the first newline: "Hello\nworld"
        // gives "Hello". Null data falls through to return null.
        if ((data = ((SmsMessage) messages.get(row)).data) != null) {
          int length = data.length() <= 20 ? data.length() : 20;
          String subject = data.substring(0, length);
          
          if (subject.contains("\n")) {
            return subject.substring(0, subject.indexOf("\n"));
          }
          
          return subject;
        }
        break;
      default:
        break;
    }
    return null;
  }
  
  public final SmsMessage getMessage(int index) {
    if (messages == null || messages.size() <= 0) {
      return null;
    }
    
    if (index < 0 || index >= messages.size()) {
      return null;
    }
    
    return (SmsMessage) messages.get(index);
  }
  
  public final SmsColumn getColumn(int index) {
    if (index < 0 || index >= columns.length) {
      return null;
    }
    
    return columns[index];
  }
  
  @Override
  public final String getColumnName(int columnIndex) {
    // Unlike getColumn, this has no range check and throws on a bad index. The name is the
    // column's localised header.
    return columns[columnIndex].toString();
  }
  
  @Override
  public final Class getColumnClass(int columnIndex) {
    // The class comes from row 0, so it is Object when the table is empty or that cell is null,
    // and it can change as rows are added.
    Object value = getValueAt(0, columnIndex);
    return value != null ? value.getClass() : Object.class;
  }
}
