// Stand-in for Firebase Remote Config: fetchAndActivate reads a flat JSON object (name -> value)
// from the file named by the system property translator.remote.config; none given: no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        Map<String, FirebaseRemoteConfigValue> read = new HashMap<>();
        String file = System.getProperty("translator.remote.config");
        if (file != null && !file.isEmpty()) {
            try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
                    read.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        values = read;
        // Always answers true, where Firebase answers false when nothing new was activated.
        return Tasks.forResult(true);
    }

    /**
     * Holds only the values read from the file, where Firebase's also include in-app defaults.
     */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(values);
    }
}
