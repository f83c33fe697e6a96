/*
 * Reads and writes keyed fields in a Parcel, each framed by a header made of a size int and a key
 * int. startField writes the header with a zero size and records where it sits, and the next
 * startField or writeSizeToMarker back-fills that size. On the read side, skipToField walks the
 * headers from position, jumping by each stored size until it reaches the wanted key. createChild
 * gives a nested reader or writer bounded by the current field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    /**
     * Maps each started key to the parcel offset of its size slot, so the size can be patched
     * after the payload is written.
     */
    public final SparseIntArray markPositions = new SparseIntArray();
    public int lastMarker = -1;
    /**
     * Read cursor at the next field header; it advances by whole field sizes, never by payload
     * reads.
     */
    public int position;
    public int currentKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel,
                        int startPosition,
                        int endPosition,
                        String indent,
                        ArrayMap<String, Method> writeMethods,
                        ArrayMap<String, Method> readMethods,
                        ArrayMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public void writeByteArray(byte[] value) {
        // The explicit length, -1 for null, lets readByteArray allocate the array before
        // Parcel.readByteArray fills it.
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeSizeToMarker() {
        if (lastMarker >= 0) {
            int sizePos = markPositions.get(lastMarker);
            int endPos = parcel.dataPosition();
            // The size counts from the start of the header, so it includes the 8 header bytes: a
            // 12-byte payload gives 20, which is exactly what skipToField adds to reach the next
            // header.
            int size = endPos - sizePos;
            parcel.setDataPosition(sizePos);
            parcel.writeInt(size);
            parcel.setDataPosition(endPos);
        }
    }

    @Override
    public ParcelWriterBase createChild() {
        // The child starts at the current data position. It ends at the parent's end if the
        // parent's cursor has not moved, otherwise at the parent's position, the next field's
        // header. It shares the parent's caches.
        return new ParcelWriter(parcel,
                parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                indent + "  ", writeMethods, readMethods, classes);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        if (length >= 0) {
            byte[] value = new byte[length];
            parcel.readByteArray(value);
            return value;
        }
        return null;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean skipToField(int key) {
        // The initial key -1 never matches, and "-1" sorts before any non-negative key, so the
        // first pass reads a header when one is in range. For example, wanted key 2 stops at
        // current key 3, but not at current key 10, since "10" sorts before "2".
        while (position < endPosition) {
            if (currentKey == key) {
                return true;
            }
            // Keys are compared by their string form; stop once the wanted key has been passed
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // Reading the header leaves the parcel at that field's payload, ready for the reads
            // that follow a true result.
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            position += size;
        }
        return currentKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // noinspection unchecked
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void startField(int key) {
        writeSizeToMarker();
        lastMarker = key;
        markPositions.put(key, parcel.dataPosition());
        // Zero holds the size slot until writeSizeToMarker overwrites it when the next field
        // starts.
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
