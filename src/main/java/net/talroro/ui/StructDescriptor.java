/*
 * Has no fields, so its instances differ only by identity.
 */
package net.talroro.ui;

/**
 * Marks the start of a struct when writing; the name is not used.
 */
public class StructDescriptor {
    public StructDescriptor(String name) {
    }
}
