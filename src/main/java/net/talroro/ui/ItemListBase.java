/*
 * Declares no fields or methods; it defines only the type.
 */
package net.talroro.ui;

public class ItemListBase {
}
