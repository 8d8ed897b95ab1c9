/*
 * Runs once per process, before any activity: it stores the application context, opens the
 * favourites database and keeps one session on it, then has QuoteLoader read the quotes. The
 * static getters return null until onCreate has run.
 */
package com.vallaria.classicyulutw;

import android.app.Application;
import android.content.Context;

import com.vallaria.classicyulutw.quote.DaoMaster;
import com.vallaria.classicyulutw.quote.DaoSession;

import org.json.JSONException;

/**
 * Keeps the application context and the favourites database session, and loads the quotes from
 * the asset before any activity starts.
 */
public class App extends Application {
    private static Context context;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "yulu.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();

        try {
            // A JSONException is only printed, so start-up goes on even when the quotes could not
            // be parsed.
            QuoteLoader.loadQuotes(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
