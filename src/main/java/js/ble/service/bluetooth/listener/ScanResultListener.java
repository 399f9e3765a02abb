package js.ble.service.bluetooth.listener;

/**
 * 蓝牙扫描开门结果回调，结果码见 BluetoothManager（1000 成功，1001-1007 失败原因）
 */
public interface ScanResultListener {

    void scanAndOpenDoorResult(int code);
}
