/*
 * A mutable track record that crosses from the level list to the game screen as a Parcelable. The
 * empty constructor lets callers fill the public fields directly. The Parcel constructor, reached
 * through CREATOR, rebuilds the item on the other side.
 */
package camilo.favorito.player.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track of the level list. The game screen gets it as the extra "music".
 */
public class MusicItem implements Parcelable {
    public int resId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public MusicItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    protected MusicItem(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<MusicItem> CREATOR = new Creator<MusicItem>() {
        @Override
        public MusicItem createFromParcel(Parcel in) {
            return new MusicItem(in);
        }

        @Override
        public MusicItem[] newArray(int size) {
            return new MusicItem[size];
        }
    };
}
