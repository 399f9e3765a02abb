package com.spark.zwanandroid.stubdevice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Bluetooth door controller next to the phone (a device), on Robolectric's Bluetooth
 * shadows. While the phone scans it advertises service ffe0; once the phone has connected and turned
 * on notification of ffe8, it notifies a random number there, reads the opener's request written to
 * ffe7 and checks it (request frame, the random number echoed, the XOR check byte). It answers
 * [0x5A, status]: the door's status (0: opened) for a well-formed request, 1 for a broken one.
 * {@link #tick()} is its time slice, called over and over while the phone runs.
 */
public final class BleDoor {
    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffe7-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffe8-0000-1000-8000-00805f9b34fb");
    private static final long ADVERTISING_INTERVAL_MS = 250;

    private final BluetoothDevice device;
    private final int status;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    private byte[] random;
    private byte[] request;
    private long lastAdvertised;

    public BleDoor(String mac, int status) {
        this.status = status;
        device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName("DOOR");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(device).setGattConnectionInterceptor(g -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            shadowOf(g).addDiscoverableService(service);
            shadowOf(g).allowCharacteristicNotification(notify);
            gatt = g;
            random = null;
            request = null;
            shadowOf(g).notifyConnection(mac);
        });
    }

    /** Advertises while the phone scans; on a connection, sends the random number, then answers the request. */
    public void tick() {
        if (gatt == null || shadowOf(gatt).isClosed()) {
            advertise();
        } else if (random == null && notifying()) {
            random = new byte[4];
            new SecureRandom().nextBytes(random);
            send(random);
        } else if (random != null && request == null && shadowOf(gatt).getLatestWrittenBytes() != null) {
            request = shadowOf(gatt).getLatestWrittenBytes();
            send(new byte[]{0x5A, (byte) (wellFormed(request) ? status : 1)});
        }
    }

    /** The last request the phone wrote, or null. */
    public byte[] request() {
        return request;
    }

    private void advertise() {
        long now = System.currentTimeMillis();
        if (now - lastAdvertised < ADVERTISING_INTERVAL_MS) {
            return;
        }
        lastAdvertised = now;
        byte[] record = {0x03, 0x03, (byte) 0xE0, (byte) 0xFF};
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            cb.onLeScan(device, -50, record);
        }
    }

    private boolean notifying() {
        Set<?> enabled = ReflectionHelpers.getField(shadowOf(gatt), "characteristicNotificationEnableSet");
        return enabled.contains(notify);
    }

    private void send(byte[] value) {
        notify.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }

    private boolean wellFormed(byte[] frame) {
        if (frame.length < 4 + random.length || frame[0] != (byte) 0xA5 || frame[2] != random.length
                || !Arrays.equals(random, Arrays.copyOfRange(frame, 3, 3 + random.length))) {
            return false;
        }
        byte check = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            check ^= frame[i];
        }
        return check == frame[frame.length - 1];
    }
}
