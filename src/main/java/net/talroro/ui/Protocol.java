/*
 * Declares the calls a struct codec answers in both directions: begin and end calls bracket each
 * struct and each field, and the typed calls for ints, longs and strings come between them. Every
 * call can fail with the checked SerializationException.
 */
package net.talroro.ui;

/**
 * Field-by-field reader and writer of a struct. A field of type 0 marks the end of a struct.
 */
public interface Protocol {
    void readStructBegin() throws SerializationException;

    void readStructEnd() throws SerializationException;

    /**
     * The returned descriptor carries the field's type; when it is 8, 10 or 11, ProtocolUtil.skip
     * can read past a value the caller does not want.
     */
    FieldDescriptor readFieldBegin() throws SerializationException;

    void readFieldEnd() throws SerializationException;

    String readString() throws SerializationException;

    int readI32() throws SerializationException;

    long readI64() throws SerializationException;

    void writeStructBegin(StructDescriptor struct) throws SerializationException;

    void writeStructEnd() throws SerializationException;

    void writeFieldBegin(FieldDescriptor field) throws SerializationException;

    void writeFieldEnd() throws SerializationException;

    void writeFieldStop() throws SerializationException;

    void writeString(String value) throws SerializationException;

    void writeI32(int value) throws SerializationException;

    void writeI64(long value) throws SerializationException;
}
