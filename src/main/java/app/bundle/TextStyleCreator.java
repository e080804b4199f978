package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TextStyle back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class TextStyleCreator implements Parcelable.Creator<TextStyle> {
    @Override
    public TextStyle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float alpha = 0f;
        int textColor = 0;
        int shadowColor = 0;
        int fillType = 0;
        int strokeColor = 0;
        int gradientType = 0;
        int gradientColor = 0;
        int gradientAngle = 0;
        String fontName = null;
        int fontStyle = 0;
        int textAlignment = 0;
        String extraJson = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    alpha = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    textColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    shadowColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fillType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    gradientType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    gradientColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    gradientAngle = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    fontName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fontStyle = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    textAlignment = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    extraJson = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextStyle(alpha, textColor, shadowColor, fillType, strokeColor, gradientType, gradientColor, gradientAngle, fontName, fontStyle, textAlignment, extraJson);
    }

    @Override
    public TextStyle[] newArray(int size) {
        return new TextStyle[size];
    }
}
