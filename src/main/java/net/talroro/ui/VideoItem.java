/*
 * Record for one video file: name, path, duration, size in MB, last-modified time, resolution and
 * thumbnail path. It reads and writes itself both through a field-tagged Protocol and through
 * JSON. Each field has a FieldDescriptor with a numeric id and a type code; read dispatches on
 * those pairs, and write emits them in id order. A string field counts as present only when
 * non-null. sizeMb and lastModified are primitives with flags in presenceFlags, yet write,
 * writeJson and isSameAs treat them as always present. equals compares every field through
 * isSameAs.
 */
package net.talroro.ui;

import org.json.JSONObject;

public class VideoItem implements SerializableStruct {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("");

    /**
     * After the name come the type code (11 is handled as a string, 8 as a 32-bit int, 10 as a
     * 64-bit long) and the field id 1..7 that read switches on. Every descriptor shares the
     * AesCipher singleton, which is null if its construction failed.
     */
    public static final FieldDescriptor FILE_NAME_FIELD = new FieldDescriptor("6D147EC786ED84FC548D97415EEB2F0A", (byte) 11, (short) 1, AesCipher.getInstance());

    public static final FieldDescriptor FILE_PATH_FIELD = new FieldDescriptor("9B646391E1C127553A657EB2C2841B67", (byte) 11, (short) 2, AesCipher.getInstance());

    public static final FieldDescriptor DURATION_FIELD = new FieldDescriptor("423A053173F6765A11E32F18CA94B654", (byte) 11, (short) 3, AesCipher.getInstance());

    public static final FieldDescriptor SIZE_MB_FIELD = new FieldDescriptor("58B024496577D83A66B7A882757712CB", (byte) 8, (short) 4, AesCipher.getInstance());

    public static final FieldDescriptor LAST_MODIFIED_FIELD = new FieldDescriptor("DB6AA8444B223572636669BF7EF409A0", (byte) 10, (short) 5, AesCipher.getInstance());

    public static final FieldDescriptor RESOLUTION_FIELD = new FieldDescriptor("7701E55A72D87976A05E857C07F04550", (byte) 11, (short) 6, AesCipher.getInstance());

    public static final FieldDescriptor THUMBNAIL_PATH_FIELD = new FieldDescriptor("464D85FCA18AA040EE7FEF4F018C7CAA", (byte) 11, (short) 7, AesCipher.getInstance());
    /**
     * Index 0 flags sizeMb as set and index 1 flags lastModified, through the two setters below.
     */
    private boolean[] presenceFlags;
    private String fileName;
    private String filePath;
    private String duration;
    private int sizeMb;
    private long lastModified;
    private String resolution;
    private String thumbnailPath;

    /**
     * Delegates to the no-arg constructor first so presenceFlags exists before the two setters
     * mark sizeMb and lastModified as set. Null strings passed here count as absent.
     */
    public VideoItem(String fileName2, String filePath2, String duration2, int sizeMb2, long lastModified2, String resolution2, String thumbnailPath2) {
        this();
        this.fileName = fileName2;
        this.filePath = filePath2;
        this.duration = duration2;
        this.sizeMb = sizeMb2;
        setSizeMbSet(true);
        this.lastModified = lastModified2;
        setLastModifiedSet(true);
        this.resolution = resolution2;
        this.thumbnailPath = thumbnailPath2;
    }

    /**
     * A bare instance has both flags false, every string null and both numbers 0.
     */
    public VideoItem() {
        this.presenceFlags = new boolean[2];
    }

    public String getResolution() {
        return this.resolution;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasFilePath() {
        return this.filePath != null;
    }

    @Override
    public boolean equals(Object that) {
        // Null and non-VideoItem arguments are unequal; otherwise every field must match under
        // isSameAs.
        return that != null && (that instanceof VideoItem) && isSameAs((VideoItem) that);
    }

    public boolean hasThumbnailPath() {
        return this.thumbnailPath != null;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    @Override
    public int hashCode() {
        // Every item hashes to 0, so any two items that isSameAs judges equal always share a hash
        // code.
        return 0;
    }

    public int getSizeMb() {
        return this.sizeMb;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setResolution(String res) {
        this.resolution = res;
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        // Fields missing from the input keep whatever values this object already held, because
        // read never clears them before filling.
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // A field of type 0 ends the struct; read then closes it and returns.
            if (field.type == 0) {
                iprot.readStructEnd();
                reset();
                return;
            }
            switch (field.id) {
                case 1:
                    // A field whose type code differs from the expected one is skipped, not
                    // rejected. For example, id 1 arriving with type 8 leaves fileName unchanged.
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.fileName = iprot.readString();
                        break;
                    }
                case 2:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.filePath = iprot.readString();
                        break;
                    }
                case 3:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.duration = iprot.readString();
                        break;
                    }
                case 4:
                    if (field.type != 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.sizeMb = iprot.readI32();
                        // Numeric fields also set their presence flag, while string fields show
                        // presence only by being non-null.
                        setSizeMbSet(true);
                        break;
                    }
                case 5:
                    if (field.type != 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.lastModified = iprot.readI64();
                        setLastModifiedSet(true);
                        break;
                    }
                case 6:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.resolution = iprot.readString();
                        break;
                    }
                case 7:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.thumbnailPath = iprot.readString();
                        break;
                    }
                default:
                    // Unknown ids are skipped, so input with extra fields still reads.
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every field, skipped ones included, because each case only breaks out of
            // the switch.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        // As in read, only keys found in the object overwrite fields, and absent keys leave
        // earlier values in place. Each key is the descriptor's getName().
        reset();
        try {
            if (jsonObject.has(FILE_NAME_FIELD.getName())) {
                this.fileName = jsonObject.optString(FILE_NAME_FIELD.getName());
            }
            if (jsonObject.has(FILE_PATH_FIELD.getName())) {
                this.filePath = jsonObject.optString(FILE_PATH_FIELD.getName());
            }
            if (jsonObject.has(DURATION_FIELD.getName())) {
                this.duration = jsonObject.optString(DURATION_FIELD.getName());
            }
            if (jsonObject.has(SIZE_MB_FIELD.getName())) {
                // optInt yields 0 for a value it cannot turn into a number, yet the flag is still
                // set because has() was true; a numeric string such as "12" gives 12.
                this.sizeMb = jsonObject.optInt(SIZE_MB_FIELD.getName());
                setSizeMbSet(true);
            }
            if (jsonObject.has(LAST_MODIFIED_FIELD.getName())) {
                this.lastModified = jsonObject.optLong(LAST_MODIFIED_FIELD.getName());
                setLastModifiedSet(true);
            }
            if (jsonObject.has(RESOLUTION_FIELD.getName())) {
                this.resolution = jsonObject.optString(RESOLUTION_FIELD.getName());
            }
            if (jsonObject.has(THUMBNAIL_PATH_FIELD.getName())) {
                this.thumbnailPath = jsonObject.optString(THUMBNAIL_PATH_FIELD.getName());
            }
        } catch (Exception e) {
            // Any exception raised inside is rethrown wrapped in SerializationException.
            throw new SerializationException(e);
        }
    }

    public void setSizeMbSet(boolean value) {
        this.presenceFlags[0] = value;
    }

    public boolean isSameAs(VideoItem that) {
        if (that == null) {
            return false;
        }
        boolean thisPresent_fileName = hasFileName();
        boolean thatPresent_fileName = that.hasFileName();
        // For each string field, both null passes, exactly one null fails, and otherwise equals
        // decides. For example, fileName "a" against null returns false.
        if (!(!thisPresent_fileName && !thatPresent_fileName) && (!thisPresent_fileName || !thatPresent_fileName || !this.fileName.equals(that.fileName))) {
            return false;
        }
        boolean thisPresent_filePath = hasFilePath();
        boolean thatPresent_filePath = that.hasFilePath();
        if (!(!thisPresent_filePath && !thatPresent_filePath) && (!thisPresent_filePath || !thatPresent_filePath || !this.filePath.equals(that.filePath))) {
            return false;
        }
        boolean thisPresent_duration = hasDuration();
        boolean thatPresent_duration = that.hasDuration();
        if (!(!thisPresent_duration && !thatPresent_duration) && (!thisPresent_duration || !thatPresent_duration || !this.duration.equals(that.duration))) {
            return false;
        }
        // The primitives are compared directly, without the presence flags, so an unset 0 equals a
        // set 0.
        if (this.sizeMb != that.sizeMb) {
            return false;
        }
        if (this.lastModified != that.lastModified) {
            return false;
        }
        boolean thisPresent_resolution = hasResolution();
        boolean thatPresent_resolution = that.hasResolution();
        if (!(!thisPresent_resolution && !thatPresent_resolution) && (!thisPresent_resolution || !thatPresent_resolution || !this.resolution.equals(that.resolution))) {
            return false;
        }
        boolean thisPresent_thumbnailPath = hasThumbnailPath();
        boolean thatPresent_thumbnailPath = that.hasThumbnailPath();
        // The last field returns true only when both thumbnail paths are null or both are equal.
        if ((!thisPresent_thumbnailPath && !thatPresent_thumbnailPath) || (thisPresent_thumbnailPath && thatPresent_thumbnailPath && this.thumbnailPath.equals(that.thumbnailPath))) {
            return true;
        }
        return false;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void reset() {
    }

    public String getDuration() {
        return this.duration;
    }

    public boolean hasResolution() {
        return this.resolution != null;
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        // Null strings are left out of the output, so a later read into an existing object keeps
        // its old values for them.
        if (this.fileName != null) {
            oprot.writeFieldBegin(FILE_NAME_FIELD);
            oprot.writeString(this.fileName);
            oprot.writeFieldEnd();
        }
        if (this.filePath != null) {
            oprot.writeFieldBegin(FILE_PATH_FIELD);
            oprot.writeString(this.filePath);
            oprot.writeFieldEnd();
        }
        if (this.duration != null) {
            oprot.writeFieldBegin(DURATION_FIELD);
            oprot.writeString(this.duration);
            oprot.writeFieldEnd();
        }
        // sizeMb and lastModified are written on every call, even with their flags false, so their
        // fields are always present in the output.
        oprot.writeFieldBegin(SIZE_MB_FIELD);
        oprot.writeI32(this.sizeMb);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LAST_MODIFIED_FIELD);
        oprot.writeI64(this.lastModified);
        oprot.writeFieldEnd();
        if (this.resolution != null) {
            oprot.writeFieldBegin(RESOLUTION_FIELD);
            oprot.writeString(this.resolution);
            oprot.writeFieldEnd();
        }
        if (this.thumbnailPath != null) {
            oprot.writeFieldBegin(THUMBNAIL_PATH_FIELD);
            oprot.writeString(this.thumbnailPath);
            oprot.writeFieldEnd();
        }
        // Fields go out in id order 1..7, and writeFieldStop then ends the list.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            // Same presence rule as write: a null string gets no key, and put replaces any value
            // already stored under the same key.
            if (this.fileName != null) {
                String tmpValue = this.fileName;
                jsonObject.put(FILE_NAME_FIELD.getName(), (Object) tmpValue);
            }
            if (this.filePath != null) {
                String tmpValue2 = this.filePath;
                jsonObject.put(FILE_PATH_FIELD.getName(), (Object) tmpValue2);
            }
            if (this.duration != null) {
                String tmpValue3 = this.duration;
                jsonObject.put(DURATION_FIELD.getName(), (Object) tmpValue3);
            }
            // The numbers are put on every call, boxed as Integer and Long; readJson restores them
            // through optInt and optLong.
            Integer tmpValue4 = Integer.valueOf(this.sizeMb);
            jsonObject.put(SIZE_MB_FIELD.getName(), (Object) tmpValue4);
            Long tmpValue5 = Long.valueOf(this.lastModified);
            jsonObject.put(LAST_MODIFIED_FIELD.getName(), (Object) tmpValue5);
            if (this.resolution != null) {
                String tmpValue6 = this.resolution;
                jsonObject.put(RESOLUTION_FIELD.getName(), (Object) tmpValue6);
            }
            if (this.thumbnailPath != null) {
                String tmpValue7 = this.thumbnailPath;
                jsonObject.put(THUMBNAIL_PATH_FIELD.getName(), (Object) tmpValue7);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setLastModifiedSet(boolean value) {
        this.presenceFlags[1] = value;
    }

    public boolean hasFileName() {
        return this.fileName != null;
    }

    public long getLastModified() {
        return this.lastModified;
    }
}
