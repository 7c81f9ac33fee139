/*
 * A read-only list over a fixed array of enum constants, where membership and position are found
 * by ordinal lookup instead of a scan. The code assumes each constant sits at the index equal to
 * its ordinal, so contains, indexOf and lastIndexOf each check one slot.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntryList extends AbstractList implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        // Finds the slot by ordinal and then compares by identity, so a constant of another enum
        // type with the same ordinal does not match.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == value;
    }

    @Override
    public Object get(int index) {
        Enum[] array = entries;
        int length = array.length;
        if (index >= 0 && index < length) {
            return array[index];
        }
        // An out-of-range index goes to vd.t with the index and size; if that call returns, get
        // yields null.
        vd.t("index: " + index + ", size: " + length);
        return null;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        // Only the ordinal slot is checked, so indexOf and lastIndexOf always give the same
        // answer, either the ordinal or -1.
        boolean found = (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == value;
        if (found) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) element;
        int ordinal = value.ordinal();
        boolean found = (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == value;
        if (found) {
            return ordinal;
        }
        return -1;
    }
}
