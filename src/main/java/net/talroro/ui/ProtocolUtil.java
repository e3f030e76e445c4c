/*
 * Discards one value from a Protocol by calling the reader for its type and dropping the result.
 */
package net.talroro.ui;

public class ProtocolUtil {
    /**
     * Reads past one value of the given type: 8 (int), 10 (long) or 11 (string). Any other type
     * cannot be skipped and throws.
     */
    public static void skip(Protocol prot, byte type) throws SerializationException {
        switch (type) {
            case 8:
                prot.readI32();
                break;
            case 10:
                prot.readI64();
                break;
            case 11:
                prot.readString();
                break;
            default:
                // Type 0, the end-of-struct marker, also lands here, so a caller must test for it
                // before skipping. The wrapping keeps SerializationException the only checked
                // failure.
                throw new SerializationException(new IllegalArgumentException("cannot skip type " + type));
        }
    }
}
