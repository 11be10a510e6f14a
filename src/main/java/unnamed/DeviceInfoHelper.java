/*
 * Builds and caches one device identity record: device id, a serial number, a base serial from
 * SerialProvider and a creation time. The record is stamped with a checksum computed from a
 * formatted string of those fields. getDeviceInfo returns the cached record after the first
 * successful build, while buildDeviceInfo makes a fresh one on each call under a shared lock.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoHelper {
    /** 同步锁 */
    public static final Object lock = new Object();
    /** 设备信息缓存 */
    public static DeviceInfo cachedInfo;
    /**
     * 計算校驗碼
     * @return 返回校驗碼
     */
    public static long computeChecksum(DeviceInfo info) {
        if (info == null) {
            return 0;
        }
        // The fields are formatted into one string whose bytes, in the platform default charset,
        // feed Adler-32; an empty string gives 0, the same value as a null record.
        String data = String.format("", info.getDeviceId(), info.getImei(), info.getTimestamp(), info.getBaseSerial(),
                info.getSerialNumber());
        if (StringUtils.isEmpty(data)) {
            return 0;
        }
        Adler32 alg = new Adler32();
        alg.reset();
        alg.update(data.getBytes());
        return (alg.getValue());
    }
    /**
     * 生成設備信息
     * @return 返回設備信息
     */
    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        // This lock serialises serial reading and record creation across threads, separately from
        // the class lock that getDeviceInfo holds.
        synchronized (lock) {
            String baseSerial = SerialProvider.getInstance(context).readSerial();
            if (!StringUtils.isEmpty(baseSerial)) {
                // A single trailing newline is trimmed, so abc followed by a newline becomes abc.
                if (baseSerial.endsWith("\n")) {
                    baseSerial = baseSerial.substring(0, baseSerial.length() - 1);
                }
                DeviceInfo info = new DeviceInfo();
                long ts = System.currentTimeMillis();
                String deviceId = SystemInfoHelper.getDeviceId(context);
                String iccId = SystemInfoHelper.getSerialNumber(context);
                info.setDeviceId(deviceId);
                // The device id is stored both as the device id and as the IMEI.
                info.setImei(deviceId);
                info.setTimestamp(ts);
                info.setSerialNumber(iccId);
                info.setBaseSerial(baseSerial);
                info.setChecksum(computeChecksum(info));
                return info;
            }
            // No record is made when the base serial is empty.
            return null;
        }
    }
    /**
     * 獲取設備信息
     */
    public synchronized static DeviceInfo getDeviceInfo(Context context) {
        // A null result is not cached, so a later call with a context tries to build again.
        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (context != null) {
            cachedInfo = buildDeviceInfo(context);
            return cachedInfo;
        }
        return null;
    }
}
