/*
 * Final class with no fields or methods, so it holds no state and cannot be subclassed.
 */
package net.talroro.ui;

public final class EmptyHolder {}
