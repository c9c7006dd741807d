package android.support.v7.view.menu;

import android.content.Context;

/**
 * Stand-in for appcompat-v7's menu (see README, "Stand-ins"): the framework's menu with the flag
 * that is true while the window callback prepares the panel.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public boolean overrideVisibleItems;

    public MenuBuilder(Context context) {
        super(context);
    }
}
