package net.talroro.ui;

import java.util.ArrayList;

public class TextItemList extends ItemListBase {
    /**
     * Starts empty and is visible only inside net.talroro.ui.
     */
    ArrayList<CharSequence> items = new ArrayList<>();
}
