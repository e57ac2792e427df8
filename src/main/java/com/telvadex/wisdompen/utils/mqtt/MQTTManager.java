/*
 * Keeps one shared MQTT client that connects to OverallData.MQTT_HOST, subscribes and publishes on
 * topics, and forwards incoming traffic to every registered listener. connect adds the caller's
 * listener to a list and opens a connection only if none is open. PushCallback is set on the
 * client before connecting and walks that list for each message or lost connection. Listeners are
 * removed newest first through deleteInterface, so registrations and removals must pair up in
 * order. disconnect and release drop the static instance, after which getInstance builds a new
 * manager with an empty listener list.
 */
package com.telvadex.wisdompen.utils.mqtt;

import android.util.Log;

import com.google.gson.Gson;
import com.telvadex.wisdompen.interfaces.MQTTMessageInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.StringUtil;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTManager {
    private MqttConnectOptions options;
    private static final String TAG = "订阅后返回数据";
    private String clientid = "";
    private BaseActivity currentActivity;

    /**
     * Listeners in registration order; the callback delivers to them first to last, and
     * deleteInterface removes from the end.
     */
    private List<MQTTMessageInterface> callBacks = new ArrayList<>();
    private static MQTTManager mqttManager = null;
    private MqttClient client;
    private Gson gson = new Gson();

    public static MQTTManager getInstance() {
        if (mqttManager == null) {
            mqttManager = new MQTTManager();
        }
        return mqttManager;
    }

    public boolean connect(BaseActivity activity, MQTTMessageInterface mqttMessageInterface) {
        // The listener is added even when already connected, and also when the connection attempt
        // below fails.
        callBacks.add(mqttMessageInterface);
        this.currentActivity = activity;
        if (isConnected()) {
            return true;
        }
        // The client id joins the device id and the logged-in user's id, so the same user on the
        // same device always connects with the same id.
        clientid = "Android_" + StringUtil.getDeviceId(activity) + "_" + OverallData.getUserInfo().getUserId();
        Log.d(TAG, "开始连接MQtt---" + clientid);
        try {
            // MemoryPersistence keeps in-flight QoS state only in memory, so it is lost with the
            // process.
            client = new MqttClient(OverallData.MQTT_HOST, clientid, new MemoryPersistence());
            options = new MqttConnectOptions();
            // With a clean session the broker keeps no subscriptions or queued messages between
            // connections, so topics must be subscribed again after each connect.
            options.setCleanSession(true);
            // Both values are in seconds.
            options.setConnectionTimeout(30);
            options.setKeepAliveInterval(30);

            // Set before connect so the callback is in place as soon as the connection opens.
            client.setCallback(pushCallback);
            // Blocks the calling thread until connected, or throws MqttException on failure or
            // when the 30-second timeout expires.
            client.connect(options);
            Log.d(TAG, "ClientId=" + client.getClientId());
            return client.isConnected();
        } catch (MqttException e) {
            e.printStackTrace();
            Log.e(TAG, "connect:连接报错" + e.getMessage());
        }
        return false;
    }

    /**
     * 订阅一个topic
     */
    public void subscribeMsg(String topic) {
        // Does nothing when not connected, so a subscribe made before connect succeeds has no
        // effect.
        if (client != null && client.isConnected()) {
            try {
                // QoS 2 requests exactly-once delivery.
                client.subscribe(topic, 2);
                Log.d(TAG, "开始订阅topic=" + topic);
            } catch (MqttException e) {
                e.printStackTrace();
                Log.d(TAG, "开始订阅topic=" + e.getMessage());
            }
        }
    }

    public void unsubscribe (String topic){
        if (client != null) {
            try {
                client.unsubscribe(topic);
                LogUtils.i(TAG, "取消订阅成功" + topic);
            } catch (MqttException e) {
                e.printStackTrace();
                Log.d(TAG, "开始订阅topic=" + e.getMessage());
            }
        }
    }

    public void publish(String topic, String json) {
        try {
            if (client != null) {
                MqttMessage message = new MqttMessage();
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                message.setPayload(json.getBytes());
                // Sent with MqttMessage's default QoS and retain flag.
                client.publish(topic, message);
            }
        } catch (MqttPersistenceException e) {
            e.printStackTrace();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 每次都会删除最后一个，实现退出当前Activity的接口绑定
     */
    public void deleteInterface() {
        // On an empty list remove(-1) throws IndexOutOfBoundsException.
        callBacks.remove(callBacks.size() - 1);
    }

    public void disconnect() {
        if (client != null && client.isConnected()) {
            try {
                // The static instance is cleared only when a connected client disconnects without
                // error; otherwise the manager stays in place.
                client.disconnect();
                client.close();
                mqttManager = null;
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
        // Only clears the static reference; the client is neither disconnected nor closed here.
        if (mqttManager != null) {
            mqttManager = null;
        }
    }


    public boolean isConnected() {
        if (client != null) {
            return client.isConnected();
        }
        return false;
    }

    PushCallback pushCallback = new PushCallback();
    int count = 0;

    public class PushCallback implements MqttCallback {

        @Override
        public void connectionLost(Throwable cause) {
            LogUtils.i(TAG, callBacks.size() + "---" + cause.getMessage());
            // Each listener receives the same cause, first-registered first.
            for (int i = 0; i < callBacks.size(); i++) {
                MQTTMessageInterface mqttMessageInterface = callBacks.get(i);
                mqttMessageInterface.errMessage(cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            LogUtils.i(TAG, topic + "---mqtt接受到的数据:" + message);
            for (int i = 0; i < callBacks.size(); i++) {
                MQTTMessageInterface mqttMessageInterface = callBacks.get(i);
                // The payload is decoded with the platform default charset, and every listener
                // gets the same topic and text.
                mqttMessageInterface.getMessage(topic, new String(message.getPayload()));
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Log.d(TAG, "发布消息成功的回调" + token.isComplete());
        }

    }

    /**
     * Builds a TLS context that trusts only the one X.509 certificate read from the PEM stream, by
     * putting it into an empty in-memory key store under the alias "ca" and creating trust
     * managers from that store; no key managers are set, so no client certificate is offered.
     */
    public SSLContext sslContextFromStream(InputStream pemStream) throws Exception {
        //create the CertificateFactory instance according to the Certificate type
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        //generate Certificate from pem file stream
        Certificate cert = certificateFactory.generateCertificate(pemStream);

        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty key store, which must happen before entries can be
        // added.
        keystore.load(null, null);
        keystore.setCertificateEntry("ca", cert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keystore);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }

}
