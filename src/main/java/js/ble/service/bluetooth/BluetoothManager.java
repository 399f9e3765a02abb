/*
 * Runs one Bluetooth door-opening attempt per scanBluetoothList call. It scans, batches accepted
 * devices by time, picks the strongest batched device, connects to it, enables notifications on a
 * fixed characteristic, and hands the device's notified bytes to a DoorOpener whose replies are
 * written back to the device. Each outcome reaches the ScanResultListener as a numeric code
 * through notifyOpenDoorResult, which also cancels the overall timeout armed at scan start. Calls
 * must come in the order init, setMemoryCache, then scanBluetoothList, because later steps read
 * the context, handler, cache and options those calls set. State is shared between the scan
 * callbacks, a worker thread per batch and the connect callbacks, and isOpening is claimed with
 * compareAndSet so that concurrent batches do not both start a connection.
 */
package js.ble.service.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.a.a.d;
import com.vise.baseble.a.a_2;
import com.vise.baseble.a.b;
import com.vise.baseble.a.c;
import com.vise.baseble.c.f;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import js.ble.service.bluetooth.listener.ScanResultListener;
import js.ble.service.cache.MemoryCache;
import js.ble.service.domain.PersonModel;
import js.ble.service.opener.DoorCallback;
import js.ble.service.opener.DoorOpener;
import js.ble.service.opener.DoorOpenerFactory;
import js.ble.service.utils.DeviceFilter;
import js.ble.service.utils.LBle;
import js.ble.service.utils.Preconditions2;
import js.ble.service.utils.StringUtils;
import js.ble.service.utils.WeakHandler;

public class BluetoothManager {

    /**
     * What-value of the overall-attempt timeout message; sendDelayTimeOutMessage and
     * notifyOpenDoorResult remove pending messages by this value, so at most one such timeout
     * stays queued.
     */
    private static final int MSG_CONNECT_TIME_OUT_WHAT = 3;

    private final String TAG = "Ble";

    /**
     * 扫描结果分批处理的时间间隔（毫秒）
     */
    private int scanInteval = 200;

    /**
     * Set by init and used by showTips and by each DoorOpener, so init must run before any scan or
     * result.
     */
    private Context context;
    /**
     * Becomes true for delayTime ms after a 1000 result and is read through isStillOpenTime.
     */
    private boolean isBluetoothOpen = false;
    /**
     * Start of the current batch window; it moves forward each time a batch is flushed in
     * onDeviceFound.
     */
    private long startScanTime = 0;
    /**
     * scanList holds accepted devices of the current window only, while receiveScanList
     * accumulates every flushed window of the attempt and is what gets sorted and checked on scan
     * timeout.
     */
    private List<BluetoothLeDevice> scanList = Collections.synchronizedList(new ArrayList<BluetoothLeDevice>());
    private List<BluetoothLeDevice> receiveScanList = Collections.synchronizedList(new ArrayList<BluetoothLeDevice>());

    /**
     * Compared with reConnectTimes on connect failure; destroy sets it back to zero.
     */
    private int connectTimes = 0;//连接次数
    /**
     * Set just before startConnect, then passed both to connect and to DoorOpener.openDoor.
     */
    private BluetoothLeDevice mDevice;//扫描到的待连接设备
    private ScanResultListener scanResultListener;
    /**
     * Turns true on the first connect success and stays true for the attempt, which blocks further
     * reconnect retries and the 1004 report.
     */
    private boolean isConnectSuccess = false;
    protected static BluetoothManager client;
    /**
     * Replaced on each scanBluetoothList; read for the batch limit, the overall timeout, the
     * reconnect limit and the openDelay period.
     */
    protected BluetoothOptions options;
    protected TimeoutHandler handler;

    //蓝牙开门回调结果：1000 成功  1001 扫描超时（已扫描到符合条件的设备）  1002:没有权限
    // 1003:扫描超时（未扫描到符合条件的设备） 1004 蓝牙连接超过重连次数无法连接
    //1005 超时未得到开门结果  1006  发送数据失败  1007 开门异常

    /**
     * 蓝牙扫描次数
     */
    private int scanTimes = 0;
    /**
     * Public static copy of the attempt start time; it is set in scanBluetoothList and not read in
     * this class.
     */
    public static long mStartScanTime = 0;//开始扫描的时间


    /**
     * Supplies the cached flag, the cached person and the opener type, and is read on every found
     * device, so setMemoryCache must precede scanning.
     */
    private MemoryCache memoryCache;


    /**
     * 防止重复进入开门流程，使用AtomicBoolean来阻塞后面重复操作
     */
    private AtomicBoolean isOpening = new AtomicBoolean(false);

    /**
     * Lazy creation checked twice, the second time under the class lock, so concurrent first calls
     * build a single shared instance.
     */
    public static BluetoothManager getInstance() {
        if (client == null) {
            synchronized (BluetoothManager.class) {
                if (client == null) {
                    client = new BluetoothManager();
                }
            }
        }
        return client;
    }


    public BluetoothManager() {

    }

    /**
     * 初始化蓝牙信息
     */
    public void init(Context context) {
        this.context = context;
        // The handler is created here, so notifyOpenDoorResult, openDelay and the reconnect delay
        // all need init to have run first.
        handler = new TimeoutHandler(this);
        ViseBluetooth.getInstance().init(context);
    }

    /**
     * 中间变量用于存储用户缓存过的数据
     */
    public void setMemoryCache(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
        // The callback builds a fresh DoorOpener for each notification and passes it the notified
        // bytes, the connected device and the cached person. The opener's sendData is routed to
        // writeData and its onResult to notifyOpenDoorResult, so protocol replies go out on the
        // write characteristic found at connect time.
        ViseBluetooth.getInstance().setResultCallBack(new c() {
            // 收到设备返回的数据
            @Override
            public void ʻ(com.vise.baseble.a.d result) {
                // Any other result value is dropped here without reporting a code.
                if (!StringUtils.isEquals(result.ʻ(), "ACTION_DATA_NOTIFY_BLUETOOTH")) {
                    return;
                }
                byte[] mNotifyArr = result.ʼ();
                if (mNotifyArr == null) {
                    mNotifyArr = new byte[0];//设备返回的随机数为空时使用空数组
                }
                LBle.d(TAG, "连接时间 --> 设备返回的随机数 最外层  notifyArr.length = " + mNotifyArr.length + System.currentTimeMillis());
                showTips("连接时间 --> 设备返回的随机数 最外层  notifyArr.length = " + mNotifyArr.length + System.currentTimeMillis());

                //根据开闸器的类型生成对应的开门对象
                DoorOpener doorOpener = DoorOpenerFactory.create(memoryCache.getOpenerType());
                // The opener type is read again at each notification, so a change in the cache
                // takes effect on the next one.
                doorOpener.init(context);
                doorOpener.openDoor(mNotifyArr, mDevice, memoryCache.getCachedPerson(), new DoorCallback() {
                    @Override
                    public void onResult(int code) {
                        notifyOpenDoorResult(code);
                    }

                    @Override
                    public void sendData(byte[] data) {
                        writeData(data);
                    }
                });
            }
        });
    }


    /**
     * The batch limit is reached when scanTimes >= scanTime / scanInteval - 1, using integer
     * division. With the default 5000 ms scan this is 24 at 200 ms, and 2 at 1500 ms because
     * 5000/1500 = 3. The interval used is whatever onDeviceFound last set.
     */
    private boolean isMoreThanThreetimes() {
        return scanTimes >= (options.getScanTime() / scanInteval) - 1;
    }


    /**
     * Starts a new attempt. It resets the batch count, the scan lists, the connect flag and
     * isOpening, and arms the overall 1005 timeout before scanning. A null options argument means
     * the Builder defaults.
     */
    public void scanBluetoothList(BluetoothOptions operatorOptions, final ScanResultListener onScanResultListener) {

        if (operatorOptions == null) operatorOptions = BluetoothOptions.createSimple();

        this.options = operatorOptions;
        scanTimes = 0;
        connectTimes = 0;
        // devices seen in an earlier attempt are not offered again
        scanList.clear();
        receiveScanList.clear();
        isConnectSuccess = false;
        isOpening.set(false);
        mStartScanTime = System.currentTimeMillis();//mark开始扫描时间
        // Armed only after options is assigned, because the delay comes from options.getTimeOut();
        // with the default 10000 ms, 1005 follows unless another code is reported first.
        sendDelayTimeOutMessage();//发送超时消息
        Preconditions2.checkNotNull(onScanResultListener, "ScanResultListener is null");
        scanResultListener = onScanResultListener;
        startScanTime = System.currentTimeMillis();
        // setScanTimeout receives the same scanTime that drives the batch limit.
        ViseBluetooth.getInstance().setScanTimeout(operatorOptions.getScanTime()).startScan(periodScanCallback);
    }

    /**
     * Removing before sending keeps a single pending timeout when an attempt restarts; before init
     * the handler is null and nothing is armed.
     */
    protected void sendDelayTimeOutMessage() {
        if (handler != null) {
            handler.removeMessages(MSG_CONNECT_TIME_OUT_WHAT);
            handler.sendEmptyMessageDelayed(MSG_CONNECT_TIME_OUT_WHAT, options.getTimeOut());
        }
    }

    /**
     * The same instance is given to startScan and stopScan, so stopping refers to the scan this
     * class started.
     */
    d periodScanCallback = new d() {
        // 扫描超时
        @Override
        public void ʻ() {
            LBle.d(TAG, "蓝牙开门结果----scanTimeout--> ");
            try {
                // receiveScanList holds every batch of this attempt, so 1001 means at least one
                // accepted device was batched and 1003 means none was.
                if (receiveScanList.size() > 0) {
                    notifyOpenDoorResult(1001);
                } else {
                    notifyOpenDoorResult(1003);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The scan is stopped in finally, even if reporting throws.
                stopScan();
            }

        }

        // 扫描到设备
        @Override
        public void ʻ(final BluetoothLeDevice mBluetoothLeDevice) {
            Log.d(TAG, "onDeviceFound " + "scanTimes = " + scanTimes + ",ispSON = " + memoryCache.isCached());
            showTips("onDeviceFound " + "scanTimes = " + scanTimes + ",ispSON = " + memoryCache.isCached());

            // Past the batch limit, found devices are ignored, leaving the scan timeout or the
            // overall timeout to report.
            if (isMoreThanThreetimes()) { //如果超过4次，则不做任何处理
                Log.d(TAG, "如果超过4次，则不做任何处理");
                showTips("如果超过4次，则不做任何处理");
                return;
            }
            long currTime = System.currentTimeMillis();//当前系统时间
            //已缓存时 scanInteval = 200，否则 scanInteval = 1500ms，降低扫描频率
            if (memoryCache != null && memoryCache.isCached()) {
                scanInteval = 200;
            } else {
                scanInteval = 1500;
            }
            // The window's devices move to receiveScanList before the worker thread starts, and
            // scanList is cleared after, so the device that triggers the flush lands in the next
            // window. For example, at 200 ms a device found 250 ms after startScanTime flushes the
            // earlier ones and opens a new window holding itself.
            if ((currTime - startScanTime) >= scanInteval) {//每隔scanInteval毫秒，scanList中数据放入到receiveScanList中
                receiveScanList.addAll(scanList);
                startScanTime = currTime;
                scanTimes++;
                openDoorAction();
                //每次全新重新开始
                scanList.clear();
            }
            mBluetoothLeDevice.getName();
            mBluetoothLeDevice.getUuid();
            // Only devices DeviceFilter accepts are kept; a device seen several times in one
            // window is added each time, which does not change which device sorts first.
            if (DeviceFilter.accept(mBluetoothLeDevice)) {
                scanList.add(mBluetoothLeDevice);
            }
        }
    };

    /**
     * The batch check runs on a new thread rather than inside the scan callback, and once an
     * attempt holds isOpening, later batches return at once.
     */
    private void openDoorAction() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                showTips("阶段性操作开始 openDoorAction === " + System.currentTimeMillis() + "最多次数" + (options.getScanTime() / 200));
                if (isOpening.get()) {
                    //如果在执行开门操作则，不会再次进入开门操作
                    showTips("正在执行开门操作--->>>> 不再执行后面解析 scanTimes === " + scanTimes);
                    return;
                }
                // praseBleDeviceList reads element 0, so it is only reached when f.ʻ accepts the
                // list.
                if (f.ʻ(receiveScanList)) {
                    praseBleDeviceList(receiveScanList);
                } else {
                    isOpening.set(false);
                }
            }
        }).start();
    }


    /**
     * 停止扫描
     */
    public void stopScan() {
        showTips(" -- 停止扫描蓝牙设备了 -->");
        ViseBluetooth.getInstance().stopScan(periodScanCallback);
    }

    /**
     * Turns the delayed timeout message into a 1005 report; the same handler also runs the
     * reconnect delay and the openDelay reset.
     */
    class TimeoutHandler extends WeakHandler<BluetoothManager> {
        public TimeoutHandler(BluetoothManager object) {
            super(object);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CONNECT_TIME_OUT_WHAT) {
                notifyOpenDoorResult(1005);
                LBle.d(TAG, "连接时间 --> sendEventBusMsg 超时断开 ");
                showTips("连接时间 --> sendEventBusMsg 超时断开 ");
            }
        }
    }

    /**
     * Sorts the shared list in place by descending RSSI and tries the first device; for RSSI -50
     * and -70, -50 > -70 returns -1, so -50 comes first. The list must not be empty, since get(0)
     * would throw.
     */
    protected void praseBleDeviceList(List<BluetoothLeDevice> scanList1) {
        String msg = "【4】符合的蓝牙数量为：" + scanList1.size() + " 个 ，根据信号强度排序...\n\n";
        Log.i("ble", msg);
        showTips(msg + ",time == " + System.currentTimeMillis());
        Collections.sort(scanList1, new Comparator<BluetoothLeDevice>() {
            @Override
            public int compare(BluetoothLeDevice leftBleDevice, BluetoothLeDevice rightBleDevice) {
                return compareByRssi(leftBleDevice, rightBleDevice);
            }

            public int compareByRssi(BluetoothLeDevice leftBleDevice, BluetoothLeDevice rightBleDevice) {
                if (leftBleDevice.getRssi() > rightBleDevice.getRssi()) {
                    return -1;
                } else if (leftBleDevice.getRssi() == rightBleDevice.getRssi()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        showTips("排序后的时间 time == " + System.currentTimeMillis());
        openDoorActionByDevice(scanList1.get(0));
    }


    /**
     * 没有开门权限：重置开门状态，超过扫描次数后停止扫描并通知结果1002
     */
    protected void showBleNoPermissionDialog() {
        // Clearing isOpening lets a later batch try again, and only at the batch limit does the
        // attempt end with stopScan and 1002; at 200 ms with a 5000 ms scan that happens at
        // scanTimes 24.
        isOpening.set(false);
        if (scanTimes >= (options.getScanTime() / scanInteval) - 1) {//如果超过4次，则提示无权限
            stopScan();
            notifyOpenDoorResult(1002);
            LBle.i("超过4次，没有权限对话框!!!");
            showTips("超过4次，没有权限对话框!!!");
        }
    }

    protected void openDoorActionByDevice(BluetoothLeDevice device) {
        try {
            Log.d(TAG, "【5】开始准备蓝牙开门...\n\n");
            showTips("【5】开始准备蓝牙开门...\n\n");
            // The cached branch checks the device address against the cached person, while the
            // uncached branch connects to the strongest device without an address check.
            if (memoryCache.isCached()) {//是否已缓存
                PersonModel personI = (PersonModel) memoryCache.getCachedPerson();
                String macAddress = personI.getMacAddress();
                String realMac = device.getAddress().replaceAll(":", "");
                String formatLog = "【6-1】按设备开门----> 本地缓存地址：" + " = " + macAddress + "； 扫描到的地址：" + " = " + realMac + ",设备名称：" + device.getName();
                Log.d(TAG, formatLog);
                showTips(formatLog);
                if (StringUtils.isEmpty(realMac)) {
                    showTips("设备mac地址为空");
                    showBleNoPermissionDialog();
                    return;
                }
                // contains rather than equals, so a cached value holding several addresses accepts
                // any of them; case is compared as is.
                boolean isMatched = macAddress.contains(realMac);
                showTips(" --是否匹配-->" + isMatched);
                Log.d(TAG, "  本地缓存地址：" + " = " + macAddress + "； 扫描到的地址：" + " = " + realMac + " --是否匹配-->" + isMatched);
                //不符
                if (!isMatched) {
                    showBleNoPermissionDialog();
                    return;
                } else {
                    /**
                     * @desprition 保证在蓝牙连接之前的判断只执行一次, 设置isOpening为true，阻塞扫描后面的判断逻辑产生的开门逻辑
                     */
                    boolean openState = isOpening.compareAndSet(false, true);
                    // compareAndSet lets only the first thread past this point, and the others
                    // return without reporting a code.
                    if (openState == false) {
                        return;
                    }
                }
                mDevice = device;
                showTips("开始进行蓝牙连接" + mDevice.getName());
                Log.d(TAG, "开始进行蓝牙连接" + mDevice.getName());
                stopScan();
            } else {
                /**
                 * @desprition 保证在蓝牙连接之前的判断只执行一次, 设置isOpening为true，阻塞扫描后面的判断逻辑产生的开门逻辑
                 */
                boolean openState = isOpening.compareAndSet(false, true);
                if (openState == false) {
                    return;
                }
                mDevice = device;

                Log.d(TAG, "【6-2】按卡开门准备...");
                showTips("【6-2】按卡开门准备...");
                stopScan();
            }
            // isOpening is left set here, and no step of the connect flow clears it.
            startConnect();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in this selection, such as a null cached person or address, ends the
            // attempt with 1007.
            notifyOpenDoorResult(1007);
            showTips(" -- openDoorActionByDevice 开门异常了 -->" + e.getMessage());
        }
    }


    /**
     * 连接设备
     */
    public void startConnect() {
        // A live connection is torn down first, and because destroy zeroes connectTimes, the count
        // restarts at 1 after this call.
        if (ViseBluetooth.getInstance().isConnected()) {
            destroy();//清楚掉无用的回调，避免不必要的错误,重复进入startConnect()方法监听连接结果
        }
        ViseBluetooth.getInstance().connect(mDevice, false, connectCallback);
        connectTimes++;
    }

    private b connectCallback = new b() {
        // 连接成功
        @Override
        public void ʻ(BluetoothGatt gatt, int status) {
            LBle.d(TAG, "连接硬件设备成功  Connect Success!" + System.currentTimeMillis());
            showTips("连接硬件设备成功  Connect Success! time == " + System.currentTimeMillis());
            // Set before the characteristic lookup, so a failed lookup still blocks reconnect
            // retries.
            isConnectSuccess = true;

            try {
                // The service and characteristic UUIDs are fixed: the write characteristic is kept
                // for writeData, and notifications are enabled on the other one with bleCallback.
                // If the service is missing, the lookup throws and is only logged, so the attempt
                // then ends through the 1005 timeout.
                BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"));
                mWriteCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe7-0000-1000-8000-00805f9b34fb"));
                BluetoothGattCharacteristic bluetoothGattCharacteristicNotify = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe8-0000-1000-8000-00805f9b34fb"));
                ViseBluetooth.getInstance().enableCharacteristicNotification(bluetoothGattCharacteristicNotify, bleCallback, false);
                ViseBluetooth.getInstance().withUUIDString("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe7-0000-1000-8000-00805f9b34fb", null);
            } catch (Exception e) {
                e.printStackTrace();
                LBle.d(TAG, "连接硬件设备服务异常 ===》》》》" + e.getMessage());
                showTips("连接硬件设备服务异常 ===》》》》" + e.getMessage());
            }

        }

        // 连接失败
        @Override
        public void ʻ(com.vise.baseble.b.a exception) {
            //未超过重连次数则重新连接，否则开门失败
            if (connectTimes < options.getReConnectTimes() && isConnectSuccess == false) {
                // With the default of 3, attempts 1 and 2 fail at connectTimes 1 and 2 and are
                // retried after 100 ms, and attempt 3 fails at connectTimes 3 and reports 1004.
                LBle.d(TAG, "没有连接上，重新连接");
                showTips("没有连接上，重新连接");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startConnect();
                    }
                }, 100);
            } else if ((connectTimes >= options.getReConnectTimes() && isConnectSuccess == false)) {
                LBle.d(TAG, "与设备连接失败，重新连接超过3次，开门失败");
                showTips("与设备连接失败，重新连接超过3次，开门失败");
                notifyOpenDoorResult(1004);
            }
        }


        // 断开连接
        @Override
        public void ʻ() {
            destroy();
        }
    };


    /**
     * @desprition 处理收到设备发送的通知
     */
    private final a_2 bleCallback = new a_2<Object>() {
        // 通知失败
        @Override
        public void ʻ(com.vise.baseble.b.a exception) {
            LBle.i(TAG, "notify fail:    exception == null ");
            showTips("notify fail:    exception == null ");
            if (exception == null) return;
            LBle.i(TAG, "notify fail:" + exception.getDescription());
            showTips("notify fail:" + exception.getDescription());
        }

        // 通知成功
        @Override
        public void ʻ(Object o, int bleConnectStatus) {
            // This only logs the value in hex; door opening is driven by the result callback
            // registered in setMemoryCache.
            LBle.i(TAG, "注册之后才能接受到硬件回传过来的数据 notify onSuccess:    o = " + o);
            showTips("注册之后才能接受到硬件回传过来的数据 notify onSuccess:    o = " + o);
            if (o == null) return;
            if (o instanceof BluetoothGattCharacteristic) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = ((BluetoothGattCharacteristic) o);
                if (bluetoothGattCharacteristic.getValue() == null) return;
                byte[] value = bluetoothGattCharacteristic.getValue();
                String onSuccess = "接收数据回调  onSuccess:" + StringUtils.bytesToHexStr(value);
                LBle.i(TAG, onSuccess);
                showTips(onSuccess);
            }
        }
    };

    /**
     * @desprition 写指令成功与否
     */
    a_2 mIBleCallback = new a_2<Object>() {
        // 发送失败
        @Override
        public void ʻ(com.vise.baseble.b.a exception) {
            // Passed to every writeCharacteristic call: a failed write ends the attempt with 1006,
            // while a success only logs and leaves the result to the DoorOpener.
            LBle.i(TAG, "Send onFail!  发送数据失败");
            showTips("Send onFail!  发送数据失败");
            notifyOpenDoorResult(1006);
        }

        // 发送成功
        @Override
        public void ʻ(Object data, int bleConnectStatus) {
            LBle.i(TAG, "Send onSuccess!");
            showTips("Send onSuccess!");
        }
    };
    /**
     * Null until a connect succeeds and the lookup finds it; writeData sends nothing while it is
     * null.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;



    /**
     * Disconnects, clears and closes the shared ViseBluetooth instance and zeroes connectTimes; it
     * runs from startConnect when already connected and from the disconnect callback.
     */
    public void destroy() {
        connectTimes = 0;
        ViseBluetooth.getInstance().disconnect();
        ViseBluetooth.getInstance().clear();
        ViseBluetooth.getInstance().close();
    }

    public boolean isStillOpenTime(){
        return isBluetoothOpen;
    }


    /**
     * 通知开门蓝牙结果
     */
    public void notifyOpenDoorResult(int code) {
        if (code == 1000) {
            openDelay();//开门成功后，在delayTime内标记为仍处于开门状态
        }
        // With no listener, nothing is delivered, but the timeout below is still removed, so any
        // code reported here cancels the overall timeout.
        if (scanResultListener != null) {
            scanResultListener.scanAndOpenDoorResult(code);
        }
        handler.removeMessages(MSG_CONNECT_TIME_OUT_WHAT);
    }

    protected void openDelay() {
        //开门成功后，在delayTime内标记为仍处于开门状态
        isBluetoothOpen = true;
        // Each success posts its own reset, so with overlapping successes the flag clears
        // delayTime after the first one, 4000 ms by default.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBluetoothOpen = false;
            }
        }, options.getDelayTime());
    }


    /**
     * 开始写数据(发送数据)
     *
     * @param data 要发送的数据
     */
    public void writeData(byte[] data) {
        // Data from the opener is dropped without a code when no write characteristic was found.
        if (mWriteCharacteristic != null) {
            showTips("发送随机数、密钥、卡号");
            LBle.d(TAG, "发送随机数、密钥、卡号");
            ViseBluetooth.getInstance().writeCharacteristic(mWriteCharacteristic, data, mIBleCallback);
        }
    }


    protected void showTips(String msg) {
        Log.v(TAG, "------------" + msg + "--------------");
        // setPackage limits the broadcast to this app, and the text travels under the tips extra;
        // it needs the context from init.
        Intent intent = new Intent("BT_LOG_ACTION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("tips", msg);
        context.sendBroadcast(intent);
    }

}
