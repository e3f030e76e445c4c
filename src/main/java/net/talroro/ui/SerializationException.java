/*
 * A checked wrapper whose only constructor needs the underlying failure as its cause.
 */
package net.talroro.ui;

public class SerializationException extends Exception {
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
