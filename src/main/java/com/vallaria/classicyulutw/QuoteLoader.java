/*
 * Loads quotes from a Base64-encoded JSON asset into eight category lists kept in a static map,
 * then hands out random or id-matched quotes from them. loadQuotes must run first: it resets
 * categories 1 to 8 to empty lists before parsing, and the lookup methods dereference those lists
 * without null checks. findQuote scans the categories in order and falls back to a random quote
 * when no id matches.
 */
package com.vallaria.classicyulutw;

import android.content.Context;
import android.util.Base64;

import com.vallaria.classicyulutw.quote.YuluEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuoteLoader {
    public static HashMap<Integer, ArrayList<YuluEntity>> quotesByCategory = new HashMap<>();
    private static Random random = new Random();

    public static YuluEntity randomQuote() {
        // nextInt(8) yields 0 to 7, so the category is 1 to 8; for example, 0 maps to category 1
        // and 7 to category 8.
        int category = random.nextInt(8) + 1;
        ArrayList<YuluEntity> candidates = quotesByCategory.get(category);
        // An empty list makes nextInt throw IllegalArgumentException.
        int i = random.nextInt(candidates.size());
        return candidates.get(i);
    }

    public static YuluEntity randomQuoteInCategory(int category) {
        ArrayList<YuluEntity> candidates = quotesByCategory.get(category);
        // A category outside 1 to 8 has no list, so candidates is null and size throws
        // NullPointerException.
        int i = random.nextInt(candidates.size());
        return candidates.get(i);
    }

    public static YuluEntity findQuote(long id) {
        for (int i = 1; i < 9; i++) {
            for (YuluEntity yuluEntity : quotesByCategory.get(i)) {
                // With duplicate ids, the first match in category order 1 to 8 wins.
                if (yuluEntity.getId() == id) {
                    return yuluEntity;
                }
            }
        }

        return randomQuote();
    }

    public static String readAsset(Context context, String inFile) {
        String contents = "";
        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(inFile));
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator between
                // them.
                contents += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or read the asset yields an empty string rather than an
            // exception.
            return "";
        }
        return contents;
    }

    public static void loadQuotes(Context context) throws JSONException {
        for (int categoryId = 1; categoryId < 9; categoryId++) {
            ArrayList<YuluEntity> quotes = new ArrayList<>();
            quotesByCategory.put(categoryId, quotes);
        }

        String data = readAsset(context, context.getString(R.string.file_language));

        try {
            byte[] decoded = Base64.decode(data, Base64.DEFAULT);
            data = new String(decoded, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string then makes the JSONObject constructor throw JSONException, which
            // reaches the caller.
            data = "";
        }

        JSONObject jsonObject = new JSONObject(data);
        JSONArray dataJsonArray = jsonObject.getJSONArray("data");
        for (int i = 0; i < dataJsonArray.length(); i++) {
            JSONObject item = dataJsonArray.getJSONObject(i);
            int categoryId = item.getInt("categoryId");
            String message = item.getString("message");
            String source = item.getString("source");
            long id = item.getLong("id");
            YuluEntity yulu = new YuluEntity(id, message, source, categoryId);
            // A categoryId outside 1 to 8 finds no list and throws NullPointerException, aborting
            // the remaining items.
            quotesByCategory.get(yulu.getCategoryId()).add(yulu);
        }
    }
}
