// Stand-in for Mintegral's MBridgeSDK: initialisation succeeds (status COMPLETED, callback on the main looper).
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mbridge.msdk.out.SDKInitStatusListener;
import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private PLUGIN_LOAD_STATUS status = PLUGIN_LOAD_STATUS.INITIAL;

    public enum PLUGIN_LOAD_STATUS { INITIAL, COMPLETED }

    public PLUGIN_LOAD_STATUS getStatus() {
        return status;
    }

    public void setConsentStatus(Context context, int status) {
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        status = PLUGIN_LOAD_STATUS.COMPLETED;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onInitSuccess(); });
    }
}
