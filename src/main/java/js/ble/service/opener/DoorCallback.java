package js.ble.service.opener;

/**
 * 开闸器回调：sendData 把数据写给设备，onResult 报告开门结果码（见 BluetoothManager）
 */
public interface DoorCallback {

    void onResult(int code);

    void sendData(byte[] data);
}
