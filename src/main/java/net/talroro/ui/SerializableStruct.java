/*
 * Read methods return nothing, so they fill the record's own fields from the source. Write methods
 * put those fields into a target that the caller supplies and owns.
 */
package net.talroro.ui;

import org.json.JSONObject;

/**
 * A record that can be read and written both through a Protocol and as JSON.
 */
public interface SerializableStruct {
    void read(Protocol iprot) throws SerializationException;

    void write(Protocol oprot) throws SerializationException;

    void readJson(JSONObject jsonObject) throws SerializationException;

    void writeJson(JSONObject jsonObject) throws SerializationException;
}
