/*
 * Walks a linked list backwards from a given index, exposing a ListIterator's previous-direction
 * moves through the plain Iterator interface.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

import org.jsoup.helper.DescendableLinkedList;

public final class DescendingListIterator<E> implements Iterator<E> {
    final DescendableLinkedList list;
    private final ListIterator<E> iterator;

    public DescendingListIterator(DescendableLinkedList list, int start) {
        this.list = list;
        // With start equal to the list size, every element is visited from last to first; start 0
        // yields nothing.
        this.iterator = list.listIterator(start);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final E next() {
        return this.iterator.previous();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
