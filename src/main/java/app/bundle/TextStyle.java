/*
 * Holds the settings for drawing text (opacity, colours, fill and gradient modes, font and
 * alignment, plus a free-form JSON object) and moves them between plain fields, a JSONObject and
 * an Android Parcel. toJson writes the fields under keys from StringDecoder.decode, leaving out
 * zero colours and unmapped codes, while readFromJson reads entries of the same kinds back into
 * the fields. extraData is the parsed form of extraJson: the constructor builds it from the
 * string, and writeToParcel rebuilds the string from it just before writing. equals and hashCode
 * cover the style values and extraData, but not extraJson.
 */
package app.bundle;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.device.checks.JsonUtils;
import app.client.support.ClientUtils;
import app.strings.StringDecoder;

/**
 * Configurable parameters used for text rendering.
 */
public final class TextStyle extends AbstractParcelable {
    /**
     * Opacity. The no-argument constructor sets it to 1, and readFromJson falls back to 1.0 when
     * the entry is absent.
     */
    public float alpha;
    /**
     * Colours are packed ARGB ints as built by parseColor; 0 acts as "unset", so toJson omits any
     * colour field equal to 0.
     */
    public int textColor;
    public int shadowColor;
    /**
     * Small code that toJson maps to a string for values 0 to 4; the default -1, or any other
     * value, writes nothing.
     */
    public int fillType;
    public int strokeColor;
    /**
     * Code with JSON strings only for 0 to 2; the value 2 is also the only case in which
     * gradientAngle is written or read.
     */
    public int gradientType;
    public int gradientColor;
    public int gradientAngle;
    public String fontName;
    /**
     * Code with JSON strings for 0 to 6; -1, the default, is left out of toJson.
     */
    public int fontStyle;
    /**
     * Code with JSON strings for 0 to 3; -1, the default, is left out of toJson.
     */
    public int alignment;
    /**
     * String form of extraData. It is only trusted after the constructor or writeToParcel has run,
     * because readFromJson changes extraData without touching it.
     */
    public String extraJson;
    
    /**
     * Parsed form of extraJson, or null when there is none or it failed to parse. This is the copy
     * that toJson, equals and hashCode use.
     */
    public JSONObject extraData;

    /**
     * Builds the "nothing set" style: full opacity, every colour 0 and every mode code -1, so
     * toJson on a fresh instance produces only the alpha entry.
     */
    public TextStyle() {
        this(1f,
                0 /* textColor */,
                0 /* shadowColor */,
                -1 /* fillType */,
                0 /* strokeColor */,
                -1 /* gradientType */,
                0 /* gradientColor */,
                0 /* gradientAngle */,
                null /* fontName */,
                -1 /* fontStyle */,
                -1 /* alignment */,
                null /* extraJson */);
    }

    /**
     * Copies every argument as given; only extraJson is checked, by being parsed into extraData.
     */
    public TextStyle(
            float alpha,
            int textColor,
            int shadowColor,
            int fillType,
            int strokeColor,
            int gradientType,
            int gradientColor,
            int gradientAngle,
            String fontName,
            int fontStyle,
            int textAlignment,
            String extraJson) {

        this.alpha = alpha;
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.fillType = fillType;
        this.strokeColor = strokeColor;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.gradientAngle = gradientAngle;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.alignment = textAlignment;
        this.extraJson = extraJson;
        // Invalid JSON clears both extraJson and extraData, so the two fields never disagree after
        // construction. For example, passing "not json" leaves both null rather than keeping the
        // bad string.
        if (this.extraJson != null) {
            try {
                this.extraData = new JSONObject(this.extraJson);
            } catch (JSONException jse) {
                this.extraData = null;
                // reset extraJson because we don't accept non-json structure
                this.extraJson = null;
            }
        } else {
            this.extraData = null;
        }
    }

    // Parses a "#RRGGBBAA" color; returns 0 when the value is malformed.
    public static int parseColor(String data) {
        // A value must be exactly nine characters with '#' first, meaning eight hex digits after
        // it; null, "", or "#FFF" all return 0 without parsing.
        if (data == null || data.length() != 9
                || data.charAt(0) != '#') {
            return 0;
        }
        try {
            // Each pair of hex digits becomes one channel, read in the order red, green, blue,
            // alpha. For example, "#FF000080" gives r=255, g=0, b=0, a=128, which Color.argb packs
            // as 0x80FF0000.
            int r = Integer.parseInt(data.substring(1, 3), 16);
            int g = Integer.parseInt(data.substring(3, 5), 16);
            int b = Integer.parseInt(data.substring(5, 7), 16);
            int a = Integer.parseInt(data.substring(7, 9), 16);

            // A fully transparent black such as "#00000000" also yields 0, which the rest of the
            // class treats the same as "no colour".
            return Color.argb(a, r, g, b);
        } catch (NumberFormatException nfe) {
            // Any non-hex pair lands here and makes the whole colour 0; no partial result is kept.
            return 0;
        }
    }

    /**
     * Splits the packed colour with the Color helpers and passes the channels to the decoded
     * format pattern in the order red, green, blue, alpha.
     */
    public static String formatColor(int color) {
        return String.format(StringDecoder.decode("ScKit-c47a2ece0d56a5e41ba7acc984a79bf26f9c5948b7db462e528239404bb9387e", "ScKit-7ed812c541ce9253"),
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color));
    }

    /**
     * These final getters return the raw fields; writeToParcel reads the style values through
     * them.
     */
    public final float getAlpha() {
        return alpha;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final int getFillType() {
        return fillType;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final int getGradientType() {
        return gradientType;
    }

    public final int getGradientColor() {
        return gradientColor;
    }

    public final int getGradientAngle() {
        return gradientAngle;
    }

    public final String getFontName() {
        return fontName;
    }

    public final int getFontStyle() {
        return fontStyle;
    }

    public final int getAlignment() {
        return alignment;
    }
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the field must keep this name and stay static.
     */
    public static final Parcelable.Creator<TextStyle> CREATOR = new TextStyleCreator();

    /**
     * Builds a fresh JSONObject on every call. alpha is always present, and every other entry
     * appears only when its field holds a value that is mapped below.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("ScKit-fe184a764740fb60526899647fd0130b", "ScKit-7ed812c541ce9253"), alpha);
            // Colour entries are skipped when the colour is 0, so a colour parsed from a malformed
            // string never shows up in the output.
            if (textColor != 0) {
                json.put(StringDecoder.decode("ScKit-fbb268fe5c0a4b234e334673e320026d", "ScKit-7ed812c541ce9253"), formatColor(textColor));
            }
            if (shadowColor != 0) {
                json.put(StringDecoder.decode("ScKit-1964ee0d7e155e39ab997dfa1bbf8252", "ScKit-7ed812c541ce9253"), formatColor(shadowColor));
            }
            // Each fill code from 0 to 4 writes its own decoded value under one shared key. Case 0
            // passes the same decode arguments as gradient case 0 below, so those two produce an
            // identical string.
            switch (fillType) {
                case 0:
                    json.put(StringDecoder.decode("ScKit-062d09c77d57914bc7ecf5b149e45cd6", "ScKit-7ed812c541ce9253"), StringDecoder.decode("ScKit-01dc0429b851ac992152acf7511ccad5", "ScKit-7ed812c541ce9253"));
                    break;
                case 1:
                    json.put(StringDecoder.decode("ScKit-062d09c77d57914bc7ecf5b149e45cd6", "ScKit-7ed812c541ce9253"), StringDecoder.decode("ScKit-c9913626677f78ccafa11593899ef94c", "ScKit-6a1ce76a0332938d"));
                    break;
                case 2:
                    json.put(StringDecoder.decode("ScKit-062d09c77d57914bc7ecf5b149e45cd6", "ScKit-7ed812c541ce9253"), StringDecoder.decode("ScKit-b9687be4ce96e21453912f38ecda3a64", "ScKit-7ed812c541ce9253"));
                    break;
                case 3:
                    json.put(StringDecoder.decode("ScKit-062d09c77d57914bc7ecf5b149e45cd6", "ScKit-7ed812c541ce9253"), StringDecoder.decode("ScKit-ac365955fc06fc9c7f7fd8bfcaaef166", "ScKit-7ed812c541ce9253"));
                    break;
                case 4:
                    json.put(StringDecoder.decode("ScKit-062d09c77d57914bc7ecf5b149e45cd6", "ScKit-7ed812c541ce9253"), StringDecoder.decode("ScKit-5566d4ad7f88773ef705ba279980f5bd", "ScKit-7ed812c541ce9253"));
                    break;
            }
            if (strokeColor != 0) {
                json.put(StringDecoder.decode("ScKit-2baf2887f4a383cd26ccdeba150f20c3", "ScKit-6a1ce76a0332938d"), formatColor(strokeColor));
            }
            // Gradient codes 0 to 2 are written under one decoded key; any other code, including
            // -1, writes no gradient entry at all.
            switch (gradientType) {
                case 0:
                    json.put(StringDecoder.decode("ScKit-55d1ba151c0c56ce1f2c748f46f3c337", "ScKit-6a1ce76a0332938d"),
                            StringDecoder.decode("ScKit-01dc0429b851ac992152acf7511ccad5", "ScKit-7ed812c541ce9253"));
                    break;
                case 1:
                    json.put(StringDecoder.decode("ScKit-55d1ba151c0c56ce1f2c748f46f3c337", "ScKit-6a1ce76a0332938d"),
                            StringDecoder.decode("ScKit-3dc6b0b2c294c90f37c95a1e9ec13d64", "ScKit-6a1ce76a0332938d"));
                    break;
                case 2:
                    json.put(StringDecoder.decode("ScKit-55d1ba151c0c56ce1f2c748f46f3c337", "ScKit-6a1ce76a0332938d"),
                            StringDecoder.decode("ScKit-6712af1f6f04f6d259df0d4efe69f298", "ScKit-6a1ce76a0332938d"));
                    break;
            }
            if (gradientColor != 0) {
                json.put(StringDecoder.decode("ScKit-3b367cf4a3aa0e8409d6ac3555b102ed", "ScKit-6a1ce76a0332938d"), formatColor(gradientColor));
            }
            // The angle is tied to gradient type 2 alone; for types 0 and 1 a non-zero
            // gradientAngle is silently dropped from the JSON.
            if (gradientType == 2) {
                json.put(StringDecoder.decode("ScKit-96b8a0ab04be1ad590958956684e44cb9b5052d795bbe9ab9d3059e71a023a71", "ScKit-6a1ce76a0332938d"), gradientAngle);
            }
            if (fontName != null) {
                json.put(StringDecoder.decode("ScKit-cc99c6339e2868d79840726e90b0c2e1", "ScKit-6a1ce76a0332938d"), fontName);
            }
            // Font style codes 0 to 6 each map to one decoded value; the default branch keeps -1
            // and unknown codes out of the output.
            switch (fontStyle) {
                case 0:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-4c71d7ed76bb85be8781c978f2a84448", "ScKit-1700ee29a55494ab"));
                    break;
                case 1:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-c171a9c1d905ee383b448ed4718b3d42f2db5038a2208543993464a764e5a67b", "ScKit-1700ee29a55494ab"));
                    break;
                case 2:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-f2db5038a2208543993464a764e5a67b", "ScKit-1700ee29a55494ab"));
                    break;
                case 3:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-4e19a0eb7ce7b669bcad9ddedc1d4c254836b4a0caaee90a5f1cdf66bdb87bb1", "ScKit-1700ee29a55494ab"));
                    break;
                case 4:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-cdcc76c207586a1e8bde44da766aed34", "ScKit-6a1ce76a0332938d"));
                    break;
                case 5:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-b4b71980af660111c4a3e59993712c19", "ScKit-6a1ce76a0332938d"));
                    break;
                case 6:
                    json.put(StringDecoder.decode("ScKit-5410932b1f398ffbc1e2dc55494b50d9dcd9ac997e78626ef111138af64b16a2", "ScKit-6a1ce76a0332938d"), StringDecoder.decode("ScKit-106c8e6048dfa03642d64f6bfb8994e8", "ScKit-6a1ce76a0332938d"));
                    break;
                default:
                    break;
            }
            // Alignment case 0 passes the same decode arguments as gradient case 1, so both
            // produce the same value string under their separate keys.
            switch (alignment) {
                case 0:
                    json.put(StringDecoder.decode("ScKit-f87e84a63520003ef715d30818949d0a", "ScKit-1700ee29a55494ab"), StringDecoder.decode("ScKit-3dc6b0b2c294c90f37c95a1e9ec13d64", "ScKit-6a1ce76a0332938d"));
                    break;

                case 1:
                    json.put(StringDecoder.decode("ScKit-f87e84a63520003ef715d30818949d0a", "ScKit-1700ee29a55494ab"), StringDecoder.decode("ScKit-7841a91b5a5b4b14052711aef91805a0", "ScKit-1700ee29a55494ab"));
                    break;

                case 2:
                    json.put(StringDecoder.decode("ScKit-f87e84a63520003ef715d30818949d0a", "ScKit-1700ee29a55494ab"), StringDecoder.decode("ScKit-1add82dd64a7d1ecbf29919cab825fb5", "ScKit-1700ee29a55494ab"));
                    break;

                case 3:
                    json.put(StringDecoder.decode("ScKit-f87e84a63520003ef715d30818949d0a", "ScKit-1700ee29a55494ab"), StringDecoder.decode("ScKit-06d8aaed17a1903c9ce0843e6dc38630", "ScKit-1700ee29a55494ab"));
                    break;

                default:
                    break;
            }
            // extraData is nested as an object rather than a string, so its keys stay structured
            // in the output.
            if (extraData != null) {
                json.put(StringDecoder.decode("ScKit-9ff8b40358538c97b26e2bfea473a9db", "ScKit-1700ee29a55494ab"), extraData);
            }
        } catch (JSONException jse) {
            // do nothing
        }
        // If a put throws JSONException, the entries already added stay and the partial object is
        // returned.
        return json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyle)) {
            return false;
        }

        TextStyle rhs = (TextStyle) o;
        // Exactly one side having extra data makes the styles unequal. When both sides have it,
        // JsonUtils.jsonEquals compares the contents, so two separately parsed but matching
        // objects still count as equal.
        if ((extraData == null) != (rhs.extraData == null)) {
            return false;
        }
        if (extraData != null && rhs.extraData != null) {
            if (!JsonUtils.jsonEquals(extraData, rhs.extraData)) {
                return false;
            }
        }
        // alpha is compared with float ==, and fontName with a null-tolerant helper, so two null
        // font names match. extraJson itself is never compared.
        return alpha == rhs.alpha
                && textColor == rhs.textColor
                && shadowColor == rhs.shadowColor
                && fillType == rhs.fillType
                && strokeColor == rhs.strokeColor
                && gradientType == rhs.gradientType
                && gradientColor == rhs.gradientColor
                && gradientAngle == rhs.gradientAngle
                && ClientUtils.equalsNullSafe(fontName, rhs.fontName)
                && fontStyle == rhs.fontStyle
                && alignment == rhs.alignment;
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares. extraData enters through its string form,
        // and String.valueOf turns a null extraData into "null".
        return ObjectHelper.hashObjects(
                alpha,
                textColor,
                shadowColor,
                fillType,
                strokeColor,
                gradientType,
                gradientColor,
                gradientAngle,
                fontName,
                fontStyle,
                alignment,
                String.valueOf(extraData));
    }

    /**
     * Overwrites the fields from a JSON object. Each mode field changes only when its key is
     * present and its string matches one of the listed values; otherwise the field keeps whatever
     * it held before the call.
     */
    public final void readFromJson(JSONObject object) throws JSONException {
        // alpha falls back to 1.0 when the key is missing or not a number.
        alpha = (float) object.optDouble(StringDecoder.decode("ScKit-fb8f2a66ded187c7e165f05bd8e6cfd4", "ScKit-ed9bbafa8cc3fa8b"), 1.0);
        // optString returns "" for a missing key, and parseColor turns "" into 0, so every absent
        // colour resets to 0 rather than keeping its old value.
        textColor = parseColor(object.optString(StringDecoder.decode("ScKit-1fc89695e7fed7fada6bd4ae824da6f1", "ScKit-ed9bbafa8cc3fa8b")));
        shadowColor = parseColor(object.optString(StringDecoder.decode("ScKit-13fb6f280429cf7a3355f4d7d34d48aa", "ScKit-ed9bbafa8cc3fa8b")));
        // An unrecognised fill string leaves fillType unchanged. For example, a fresh instance
        // given an unknown value keeps -1.
        if (object.has(StringDecoder.decode("ScKit-75ef2efca44686ab7ebd47d75d15786f", "ScKit-ed9bbafa8cc3fa8b"))) {
            String fillStyle = object.getString(StringDecoder.decode("ScKit-75ef2efca44686ab7ebd47d75d15786f", "ScKit-ed9bbafa8cc3fa8b"));
            if (StringDecoder.decode("ScKit-153b2ecca28681df876919c455d8ee2c", "ScKit-ed9bbafa8cc3fa8b").equals(fillStyle)) {
                fillType = 0;
            } else if (StringDecoder.decode("ScKit-42bbc0ed8085afd40b50adfe08d14aa6", "ScKit-ed9bbafa8cc3fa8b").equals(fillStyle)) {
                fillType = 1;
            } else if (StringDecoder.decode("ScKit-f07e6af15cae10f3002f2e785305ca85", "ScKit-461f6b14e1556c4b").equals(fillStyle)) {
                fillType = 2;
            } else if (StringDecoder.decode("ScKit-0693d52b7472ec8772a947b147844a46", "ScKit-461f6b14e1556c4b").equals(fillStyle)) {
                fillType = 3;
            } else if (StringDecoder.decode("ScKit-868cf8e7d814bbdd0e2ea7625d5f21e2", "ScKit-461f6b14e1556c4b").equals(fillStyle)) {
                fillType = 4;
            }
        }
        strokeColor = parseColor(object.optString(StringDecoder.decode("ScKit-8593142e45c64437182e38fc9c4d58a7", "ScKit-461f6b14e1556c4b")));
        // gradientType must be settled before the angle check below, because that check reads the
        // value assigned here.
        if (object.has(StringDecoder.decode("ScKit-781a78661a73a567094493029b68acb2", "ScKit-461f6b14e1556c4b"))) {
            String gradientDirection = object.getString(StringDecoder.decode("ScKit-781a78661a73a567094493029b68acb2", "ScKit-461f6b14e1556c4b"));
            if (StringDecoder.decode("ScKit-153b2ecca28681df876919c455d8ee2c", "ScKit-ed9bbafa8cc3fa8b").equals(gradientDirection)) {
                gradientType = 0;
            } else if (StringDecoder.decode("ScKit-4e22ac5d37ef0f991f54558b49ffe74c", "ScKit-461f6b14e1556c4b").equals(gradientDirection)) {
                gradientType = 1;
            } else if (StringDecoder.decode("ScKit-5ba1e517f3af152de05b572a1f0fbc29", "ScKit-461f6b14e1556c4b").equals(gradientDirection)) {
                gradientType = 2;
            }
        }
        gradientColor = parseColor(object.optString(StringDecoder.decode("ScKit-14bb45b16ab4aa7c9eeae706dd4eb184", "ScKit-461f6b14e1556c4b")));
        // The angle is only read when the gradient type is 2, defaulting to 0 if the entry is
        // missing. For any other type, gradientAngle keeps its earlier value.
        if (gradientType == 2) {
            gradientAngle = object.optInt(StringDecoder.decode("ScKit-970c96cc3846af54d1d2ea40aad6d6c5a6bed02ddf881cad9b87bfc231d41885", "ScKit-461f6b14e1556c4b"), 0);
        }
        // Uses the explicit null fallback, so a missing key gives null rather than "", which keeps
        // toJson from writing an empty font name.
        fontName = object.optString(StringDecoder.decode("ScKit-58d84308e6a97bd7fae6fb7d13b1978c", "ScKit-461f6b14e1556c4b"), null);
        // Seven accepted strings map to codes 0 to 6; anything else leaves fontStyle as it was.
        if (object.has(StringDecoder.decode("ScKit-cc54807d02caa83a17fa8eb8fb659718ce38dadcf8f2339a7c78ec34c8684882", "ScKit-ba9377023db2a1ac"))) {
            String fontTypeface = object.getString(StringDecoder.decode("ScKit-cc54807d02caa83a17fa8eb8fb659718ce38dadcf8f2339a7c78ec34c8684882", "ScKit-ba9377023db2a1ac"));
            if (StringDecoder.decode("ScKit-f9177101d5e52c15abd21b4dbe0001a0", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 0;
            } else if (StringDecoder.decode("ScKit-ca9794087f9aebc5af212755acb9b3b36b952b2e9b9bd65aa0134fccdb7c10c7", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 1;
            } else if (StringDecoder.decode("ScKit-6b952b2e9b9bd65aa0134fccdb7c10c7", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 2;
            } else if (StringDecoder.decode("ScKit-fa5751b379675056324f4ff0d6bbee49df22eaa7f2cd50bb82178a74bc0dee99", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 3;
            } else if (StringDecoder.decode("ScKit-cb535ab9420315fc4af298031b276883", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 4;
            } else if (StringDecoder.decode("ScKit-8a24869576c0edc62526b9d7a50e1994", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 5;
            } else if (StringDecoder.decode("ScKit-44810940a1788f110e23d0fb6c628aa3", "ScKit-ba9377023db2a1ac").equals(fontTypeface)) {
                fontStyle = 6;
            }
        }
        // Four accepted strings map to codes 0 to 3. The string checked for code 0 comes from the
        // same decode arguments as the one for gradient type 1.
        if (object.has(StringDecoder.decode("ScKit-14b7534d02b3ff6a0da665904f491a0e", "ScKit-ba9377023db2a1ac"))) {
            String textAlignment = object.getString(StringDecoder.decode("ScKit-14b7534d02b3ff6a0da665904f491a0e", "ScKit-ba9377023db2a1ac"));
            if (StringDecoder.decode("ScKit-4e22ac5d37ef0f991f54558b49ffe74c", "ScKit-461f6b14e1556c4b").equals(textAlignment)) {
                alignment = 0;
            } else if (StringDecoder.decode("ScKit-bc4cde8b44b3eb7743f25c2563714e58", "ScKit-6aa909b0aad04f63").equals(textAlignment)) {
                alignment = 1;
            } else if (StringDecoder.decode("ScKit-0d7c9f25a9491f03af1f1c26028fa2c0", "ScKit-6aa909b0aad04f63").equals(textAlignment)) {
                alignment = 2;
            } else if (StringDecoder.decode("ScKit-cb81df66fd6b67fb8dda1a92079dba05", "ScKit-6aa909b0aad04f63").equals(textAlignment)) {
                alignment = 3;
            }
        }
        // optJSONObject yields null when the entry is absent or is not an object, clearing any
        // earlier extra data. extraJson is not updated here; writeToParcel resyncs it.
        extraData = object.optJSONObject(StringDecoder.decode("ScKit-30668c39653cc70f2460f8b66b4dc4dd", "ScKit-6aa909b0aad04f63"));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Rebuilds extraJson from extraData before writing, so the parcel carries the current
        // extra data even after readFromJson or a direct change to extraData. Note that this step
        // changes the object as a side effect of writing.
        extraJson = extraData == null ? null : extraData.toString();
        // The position returned by beginObjectHeader must be handed to finishObjectHeader, and
        // every field write must happen between those two calls.
        int start = ParcelWriter.beginObjectHeader(dest);
        // Each value carries its own id, 2 through 13, in a fixed order. Changing or reusing an id
        // changes the parcel layout that readers of this object depend on.
        ParcelWriter.writeFloat(dest, 2, getAlpha());
        ParcelWriter.writeInt(dest, 3, getTextColor());
        ParcelWriter.writeInt(dest, 4, getShadowColor());
        ParcelWriter.writeInt(dest, 5, getFillType());
        ParcelWriter.writeInt(dest, 6, getStrokeColor());
        ParcelWriter.writeInt(dest, 7, getGradientType());
        ParcelWriter.writeInt(dest, 8, getGradientColor());
        ParcelWriter.writeInt(dest, 9, getGradientAngle());
        ParcelWriter.writeString(dest, 10, getFontName(), false);
        ParcelWriter.writeInt(dest, 11, getFontStyle());
        ParcelWriter.writeInt(dest, 12, getAlignment());
        // extraJson is written under id 13 rather than extraData, so only the string form crosses
        // the parcel boundary.
        ParcelWriter.writeString(dest, 13, extraJson, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
