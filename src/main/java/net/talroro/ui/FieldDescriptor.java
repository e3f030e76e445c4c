/*
 * Immutable after construction: type and id are public finals, and the name is read through
 * getName.
 */
package net.talroro.ui;

/**
 * Name, type code and id of one struct field.
 */
public class FieldDescriptor {
    public final byte type;
    public final short id;
    private final String name;

    /**
     * The cipher is not used: the name is kept as it was given.
     */
    public FieldDescriptor(String name, byte type, short id, AesCipher cipher) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }
}
