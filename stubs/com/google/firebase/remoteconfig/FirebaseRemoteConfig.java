// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose server can't be
// had here and which no reachable registry serves.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The server is a properties file named by the system property remoteconfig.file: fetchAndActivate
 * reads it and makes its values the active ones. With no such file the fetch fails as an
 * unreachable server would, and the values active before stay. A key that is not active reads
 * false or "".
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Properties activeValues = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            return Tasks.forException(new IOException("remote config server unreachable"));
        }
        Properties fetched = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        activeValues.clear();
        activeValues.putAll(fetched);
        // Always true here; the real one gives false when the active values did not change.
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, reads true here; the SDK also accepts "1" and "yes".
        return Boolean.parseBoolean(activeValues.getProperty(key));
    }

    public String getString(String key) {
        return activeValues.getProperty(key, "");
    }
}
