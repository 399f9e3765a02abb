/*
 * Holds the four timing and retry values BluetoothManager reads for one attempt, copied once from
 * a Builder whose defaults are 5000 ms of scanning, 3 connect attempts, a 10000 ms overall timeout
 * and a 4000 ms open-state delay.
 */
package js.ble.service.bluetooth;

/**
 * 蓝牙扫描时间、重连次数、超时时间与开门延迟时间
 */

public final class BluetoothOptions {

    /**
     * Scan length in ms, also divided by the batch interval to get the batch limit.
     */
    private final int scanTime;
    /**
     * Compared with connect calls made; with 3, the third failure reports 1004.
     */
    private final int reConnectTimes;
    /**
     * Overall attempt limit in ms before 1005 is reported.
     */
    private final int timeOut;

    /**
     * How long, in ms, isStillOpenTime stays true after a 1000 result.
     */
    private final int delayTime;

    public BluetoothOptions(BluetoothOptions.Builder builder) {
        scanTime = builder.scanTime;
        reConnectTimes = builder.reConnectTimes;
        timeOut = builder.timeOut;
        delayTime = builder.delayTime;
    }

    public static BluetoothOptions createSimple() {
        return new BluetoothOptions.Builder().build();
    }


    public int getScanTime() {
        return scanTime;
    }

    public int getReConnectTimes() {
        return reConnectTimes;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getTimeOut() {
        return timeOut;
    }


    public static class Builder {

        private int scanTime = 5 * 1000;
        private int reConnectTimes = 3;
        private int timeOut = 10*1000;
        private int delayTime = 4000;


        /**
         * Setters take values without range checks and return the builder for chaining.
         */
        public BluetoothOptions.Builder setDelayTime(int delayTime) {
            this.delayTime = delayTime;
            return this;
        }

        public BluetoothOptions.Builder setReConnectTimes(int reConnectTimes) {
            this.reConnectTimes = reConnectTimes;
            return this;
        }

        public BluetoothOptions.Builder setScanTime(int scanTime) {
            this.scanTime = scanTime;
            return this;
        }

        public BluetoothOptions.Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public BluetoothOptions build() {
            return new BluetoothOptions(this);
        }

    }
}
