// Stand-in for the BLE library com.vise.baseble (model.BluetoothLeDevice), which no registry
// serves: one device seen in a scan, with its signal strength and advertisement.
package com.vise.baseble.model;

import android.bluetooth.BluetoothDevice;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.UUID;

public class BluetoothLeDevice {

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public String getName() {
        return device.getName();
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * The first service UUID the device advertises (16-bit and 128-bit lists of the scan record),
     * in lower-case text, or null if it advertises none.
     */
    public String getUuid() {
        byte[] record = scanRecord == null ? new byte[0] : scanRecord;
        for (int i = 0; i + 1 < record.length && record[i] > 0; i += record[i] + 1) {
            int length = record[i];
            int type = record[i + 1] & 0xFF;
            if ((type == 0x02 || type == 0x03) && length >= 3 && i + 3 < record.length) {
                int uuid16 = (record[i + 2] & 0xFF) | (record[i + 3] & 0xFF) << 8;
                return String.format(Locale.US, "%08x-0000-1000-8000-00805f9b34fb", uuid16);
            }
            if ((type == 0x06 || type == 0x07) && length >= 17 && i + 17 < record.length) {
                ByteBuffer buffer = ByteBuffer.wrap(record, i + 2, 16).order(ByteOrder.LITTLE_ENDIAN);
                long least = buffer.getLong();
                return new UUID(buffer.getLong(), least).toString();
            }
        }
        return null;
    }
}
