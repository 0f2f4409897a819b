/*
 * Declares the operations the GUI uses to drive a GSM module over a serial port: opening it with
 * port settings, reading identity, SIM, network and cell data, querying and purging phonebook
 * storages, and listing, storing and sending SMS messages. Void read methods, such as readImei,
 * sit beside getters for the same data, such as getImei. Changes are reported to
 * PropertyChangeListener objects. In the GUI, CommandKeyListener checks isConnected and isBusy
 * before sending a typed command, and TreeSelectionHandler sets the current folder on each tree
 * selection change.
 */
package it.taltazo.gui4engine;

import java.beans.PropertyChangeListener;
import java.util.Map;

import unnamed.PhonebookEntryList;
import unnamed.MessageFolder;
import unnamed.PhonebookEntry;
import unnamed.CellInfo;
import unnamed.SerialPortSettings;
import unnamed.SmsAction;
import unnamed.SmsMessage;
import unnamed.StringList;
import unnamed.StorageType;

public interface GSMEngine {
    public void send(SerialPortSettings s);

    /**
     * The only difference from send in the signature is the boolean named async.
     */
    public void sendEvent(SerialPortSettings comPortVec, boolean async);

    public void disconnect();

    public String getManufacturerName();

    public String getFirmwareVersion();

    public String getImei();

    public String getImsi();

    public String getLastError();

    public String getSimStatus();

    public String getPinStatus();

    /**
     * The return type is Integer, not int, so a caller that unboxes it has to handle null, which
     * the type allows.
     */
    public Integer getBitErrorRate();

    public Integer getBatteryVoltage();

    public String getTemperatureStatus();

    public String getPhoneStatus();

    public String getCountryName();

    public String getOperatorName();

    public Integer getSignalStrength();

    public String getRegistrationStatus();

    public String getNetworkCountryName();

    public String getNetworkOperatorName();

    public String getLocationAreaCode();

    public String getCellId();

    /**
     * CommandKeyListener sends a typed command only when this returns true and isBusy returns
     * false.
     */
    public boolean isConnected();

    public boolean isRegistered();

    public String getOwnNumber();

    public boolean isBusy();

    public boolean isReady();

    public boolean isInitialized();

    public boolean isTimedOut();

    /**
     * Each storage query takes a PhonebookStorage constant, so a storage's capacity and state are
     * asked for one storage at a time.
     */
    public boolean isStorageAvailable(PhonebookStorage storage);

    public boolean isStorageWritable(PhonebookStorage storage);

    public boolean isSimPresent();

    public boolean isStorageSupported(PhonebookStorage storage);

    public int getSupportedStorageCount();

    public int getMaxTextLength(PhonebookStorage storage);

    public int getMaxNumberLength(PhonebookStorage storage);

    public int getLastSlot(PhonebookStorage storage);

    public int getUsedSlotCount(PhonebookStorage storage);

    public int getFreeSlotCount(PhonebookStorage storage);

    /**
     * The Map is raw, so callers must cast its keys and values.
     */
    public Map getSupportedStorages();

    public int getSmsTimeout();

    public int getCallTimeout();

    public boolean setPin(String pin);

    public boolean setPuk(String puk);

    public String formatMessage(PhonebookEntryList entry);

    public String formatEntry(PhonebookEntry entry);

    public String purgePhbStorage(PhonebookStorage storage);

    /**
     * The ArrayList is raw, so the signature does not fix the element type.
     */
    public java.util.ArrayList listMessages(MessageFolder folder);

    public int countMessages(StorageType storageType);

    public int getFreeSmsCount(StorageType storageType);

    public java.util.ArrayList readPhonebookEntries(PhonebookStorage storage);

    public boolean isSmsMemorySupported(StorageType storageType);

    public int getSupportedSmsMemoryCount();

    public StorageType getCurrentFolder();

    /**
     * TreeSelectionHandler calls this on every tree selection change with the selected location,
     * before it asks for that folder's messages.
     */
    public void setCurrentFolder(StorageType folder);

    /**
     * The timeout is a boxed Integer, so null is a legal argument as far as the type goes.
     */
    public StringList sendSms(String command, Integer timeout);

    /**
     * It declares IOException, so callers must handle a failed write to the device.
     */
    public void dial(String number) throws java.io.IOException;

    public void readModelName();

    public void readManufacturerName();

    public void readFirmwareVersion();

    public void readImei();

    public void readSignalQuality();

    public void readBatteryVoltage();

    public void readTemperatureStatus();

    public void reloadSettings();

    public void flush();

    public void readNetworkOperatorName();

    public void readNetworkCountryName();

    public void readPhoneStatus();

    public void readImsi();

    public void readPinStatus();

    public void readRegistrationStatus();

    public boolean supportsSms();

    public boolean supportsUssd();

    public CellInfo getServingCell();

    /**
     * Neighbour cells come back as an array of CellInfo, while the serving cell is a single
     * CellInfo.
     */
    public CellInfo[] getNeighbourCells();

    public void loadMessages(MessageFolder folder);

    public boolean readPhonebook(PhonebookStorage storage);

    public boolean isListening();

    public boolean setBaudRate(int baudRate);

    /**
     * Stores one message and, for SEND, sends it, waiting up to the given timeout for each answer;
     * it declares IOException because it talks to the device.
     */
    public int transfer(SmsMessage msg, SmsAction action, int timeout) throws java.io.IOException;

    public int getPendingCount();

    public void readServingCell();

    public void readNeighbourCells();

    public java.util.ArrayList readSerialPort();

    public javax.swing.ImageIcon getDefaultIcon();

    /**
     * TreeCellIconRenderer shows this icon on any tree node whose label equals getOwnNumber.
     */
    public javax.swing.ImageIcon getOwnNumberIcon();

    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener);
}
