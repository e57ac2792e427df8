// Stand-in for the smart pen device (a BLE pen named "SPEN..."), since tests have no pen: on
// Robolectric's Bluetooth shadows it is found by a scan, answers the GATT flow and notifies
// the packets the app's ReadDataUtil parses.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.Arrays;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class PenStandIn {
    public static final String NAME = "SPEN-0001";
    public static final String ADDRESS = "00:11:22:33:44:55";
    // control strip taps and where they are on the paper (ReadDataUtil's boxes, y > 10000)
    private static final String[] CONTROLS = {"color1", "color2", "color3", "color4", "line1", "line2", "line3",
            "micOn", "micOff", "writeOn", "writeOff", "newPage", "pageUp", "pageDown"};
    private static final int[][] CONTROL_XY = {{17, 10008}, {51, 10008}, {86, 10008}, {120, 10008},
            {17, 10043}, {51, 10043}, {86, 10043}, {17, 10060}, {51, 10060}, {86, 10060}, {120, 10060},
            {17, 10077}, {51, 10077}, {86, 10077}};

    private final Handler hd = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;
    private BluetoothGattCharacteristic battery;
    private int level = 80;

    private PenStandIn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
    }

    /** Bluetooth on; every scan the app starts finds this pen once. */
    public static PenStandIn install() {
        return new PenStandIn();
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** A stroke on paper page (1-based); points are {x, y} on that page (0 < x < 138, 0 < y < 10000), neighbours under 8 apart. */
    public void writeStroke(int page, int[][] points) {
        notify(data, packet(0x3, points[0][0] + (page - 1) * OverallData.ACTIVE_PAGE_X, points[0][1], 0));
        finishStroke(page, points);
    }

    /** The rest of a stroke begun before the app listened: its moves and end arrive, its start packet does not. */
    public void finishStroke(int page, int[][] points) {
        int dx = (page - 1) * OverallData.ACTIVE_PAGE_X;
        int[] last = points[points.length - 1];
        for (int[] p : points) {
            notify(data, packet(0x6, p[0] + dx, p[1], 100));
        }
        notify(data, packet(0x9, last[0] + dx, last[1], 0));
    }

    /** A tap on the control strip: color1-4, line1-3, micOn, micOff, writeOn, writeOff, newPage, pageUp, pageDown. */
    public void tapControl(String which) {
        int[] xy = CONTROL_XY[Arrays.asList(CONTROLS).indexOf(which)];
        writeStroke(1, new int[][]{xy, xy});
    }

    /** The pen's battery level; notified when the app listens to it, read by the app on connect. */
    public void battery(int percent) {
        level = percent;
        if (battery != null) {
            notify(battery, new byte[]{(byte) percent});
        }
    }

    /** The link to the pen is lost. */
    public void drop() {
        hd.post(() -> {
            if (isConnected()) {
                shadowOf(gatt).notifyDisconnection(ADDRESS);
            }
            gatt = null;
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        });
    }

    // connectGatt: offer the pen and battery services, then connect on the main looper
    private void onConnect(BluetoothGatt g) {
        gatt = g;
        ShadowBluetoothGatt sg = shadowOf(g);
        data = characteristic(BluetoothUtil.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        battery = characteristic(BluetoothUtil.BATTERY_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        battery.setValue(new byte[]{(byte) level});
        sg.addDiscoverableService(service(BluetoothUtil.SERVICE_UUID, data));
        sg.addDiscoverableService(service(BluetoothUtil.BATTERY_SERVICE_UUID, battery));
        sg.allowCharacteristicNotification(data);
        sg.allowCharacteristicNotification(battery);
        hd.post(() -> sg.notifyConnection(ADDRESS));
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(BluetoothUtil.CCC_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic c) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        s.addCharacteristic(c);
        return s;
    }

    // sends a notification on the main looper, only while connected and the app enabled it (CCC)
    private void notify(BluetoothGattCharacteristic c, byte[] value) {
        hd.post(() -> {
            if (isConnected() && Arrays.equals(c.getDescriptor(BluetoothUtil.CCC_UUID).getValue(),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                c.setValue(value);
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, value);
            }
        });
    }

    // 14 bytes as ReadDataUtil reads them: type nibble, x in bits 16-47, y in bits 48-79,
    // fraction bytes 10-11 (0 here), pressure in bits 96-103
    private static byte[] packet(int type, int x, int y, int press) {
        byte[] b = new byte[14];
        b[0] = (byte) (type << 4);
        for (int i = 0; i < 4; i++) {
            b[2 + i] = (byte) (x >>> (24 - 8 * i));
            b[6 + i] = (byte) (y >>> (24 - 8 * i));
        }
        b[12] = (byte) press;
        return b;
    }
}
