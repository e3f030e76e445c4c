/*
 * Converts between a VideoItem list and a JSON array string, leaving each object's fields to
 * VideoItem.writeJson and readJson. Element order follows list order in both directions, and an
 * empty list becomes an empty array and comes back empty.
 */
package net.talroro.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a video list to the player as a JSON array, one object per item.
 */
public class JsonUtil {
    public static String toJson(List<VideoItem> items) throws SerializationException {
        JSONArray array = new JSONArray();
        for (VideoItem item : items) {
            JSONObject object = new JSONObject();
            item.writeJson(object);
            array.put(object);
        }
        return array.toString();
    }

    /**
     * Text that is not a JSON array of objects is wrapped in SerializationException.
     */
    public static ArrayList<VideoItem> fromJson(String json) throws SerializationException {
        ArrayList<VideoItem> items = new ArrayList<VideoItem>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Each element gets a fresh VideoItem, which readJson then fills.
                VideoItem item = new VideoItem();
                // getJSONObject throws JSONException when an element is not an object, so one bad
                // element fails the whole list.
                item.readJson(array.getJSONObject(i));
                items.add(item);
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
        return items;
    }
}
