/*
 * Wraps the private "personal_info" preferences file in one shared instance, giving string reads
 * and chainable writes.
 */
package com.vallaria.classicyulutw;

import android.content.Context;
import android.content.SharedPreferences;

public class PersonalInfo {
    private SharedPreferences prefs;
    private PersonalInfo() {
        prefs = App.getContext().getSharedPreferences("personal_info", Context.MODE_PRIVATE);
    }

    public static PersonalInfo getInstance() {
        return SingletonHolder.instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }


    public PersonalInfo putString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getString already sees the value.
        prefs.edit().putString(key, value).apply();
        return this;
    }


    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, so App.getContext must
         * already return a context by then.
         */
        private static final PersonalInfo instance = new PersonalInfo();
    }
}
