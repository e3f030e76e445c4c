/*
 * Finds a source label by its position, relying on LinkedHashMap's key iteration following
 * insertion order.
 */
package net.talroro.ui;

import java.util.LinkedHashMap;

/**
 * Labels of the player's sources, which map each label to its path in insertion order.
 */
public class SourceLabels {
    /**
     * Null when index is past the last source.
     */
    public static String getLabel(LinkedHashMap<String, String> sources, int index) {
        // Counts keys in order, so a lookup costs index steps. For keys a, b and c, index 1
        // returns b, while 3 or a negative index gives null.
        int i = 0;
        for (String label : sources.keySet()) {
            if (i == index) {
                return label;
            }
            i++;
        }
        return null;
    }
}
