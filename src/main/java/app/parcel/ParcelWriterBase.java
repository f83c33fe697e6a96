package app.parcel;

import android.os.Parcelable;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * The base that ParcelWriter fills in: field-keyed reads and writes of a versioned parcel, and the
 * reflection caches that a parent writer shares with its children.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class ParcelWriterBase {
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelWriterBase(ArrayMap<String, Method> writeMethods,
                            ArrayMap<String, Method> readMethods,
                            ArrayMap<String, Class> classes) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classes = classes;
    }

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Closes the current field: writes its size at the marker that startField left. */
    public abstract void writeSizeToMarker();

    /** A writer over the same parcel for a nested versioned object. */
    public abstract ParcelWriterBase createChild();

    /** Moves the read position to the field with this key; false when the parcel has none. */
    public abstract boolean skipToField(int key);

    /** Opens the field with this key for writing. */
    public abstract void startField(int key);
}
