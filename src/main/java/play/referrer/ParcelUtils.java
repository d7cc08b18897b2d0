/*
 * Reads and writes Parcelables behind an int marker, where 0 means null with nothing following.
 * writeParcelable always writes 1 and then the object, so callers must pass a non-null value.
 */
package play.referrer;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(in);
    }

    public static void writeParcelable(Parcel out, Parcelable val) {
        out.writeInt(1);
        val.writeToParcel(out, 0);
    }
}
