/*
 * Base type whose copies own a separate item list: copy clones the object shallowly, then swaps in
 * a new list holding the same element references; clone delegates to copy, and onStart and onStop
 * are empty hooks for subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CopyableItems implements Cloneable {
    ArrayList<Object> items = null;

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public Object clone() {
        return copy();
    }

    public CopyableItems copy() {
        try {
            CopyableItems copy = (CopyableItems) super.clone();
            if (this.items != null) {
                ArrayList<Object> parentItems = this.items;
                // A fresh list means adding or removing items on the copy leaves the original
                // unchanged, though the elements stay shared; a null list stays null in the copy.
                copy.items = new ArrayList<>();
                int size = parentItems.size();
                for (int i = 0; i < size; i++) {
                    copy.items.add(parentItems.get(i));
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, since the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
