/*
 * Holds an immutable set of call options and turns it into a parcel for a binder call.
 * ClientOptionsBuilder starts from default scopes and flags and fills most int fields through
 * resolveConstant, a reflective lookup that yields 0 when it fails. build() turns the builder's
 * ServiceHolder into a raw IBinder and passes every value to the constructor by position. The
 * constructor copies the list and array and turns the binder back into a CallbackInterface.
 * writeToParcel writes each field under a fixed numeric id between an object header begin and
 * finish call.
 */
package app.remote.call;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringDecoder;

public class ClientOptions extends AbstractParcelable {
    /**
     * Creator used by the platform to rebuild instances from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ClientOptions> CREATOR = new ClientOptionsCreator();

    public final int size;
    public final int padding;
    public final int spacing;
    public final int margin;
    public final int width;
    public final int height;
    /**
     * Holds the constructor's own copy of the scopes, or null when the caller passed null, so null
     * and an empty list stay distinct.
     */
    public final List<String> scopes;
    public final int limit;
    public final int count;
    public final int offset;
    /**
     * Holds a private copy of the caller's array and is handed out only as a fresh copy by
     * getFlags.
     */
    public final int[] flags;
    public final int depth;
    public final int radius;
    public final long timestamp;
    /**
     * Either the in-process implementation of the binder or a CallbackProxy around it; null when
     * no binder was supplied.
     */
    public final CallbackInterface callback;
    public final String name;
    public final int major;
    public final int minor;
    public final int right;
    public final int left;
    public final int bottom;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    public final int anchor;
    public final int mode;
    public final int style;
    public final int color;
    public final int tint;
    public final int alpha;
    public final int weight;

    /**
     * Arrays.asList gives a fixed-size list, so adding to or removing from this shared default
     * throws; the constructor copies it into an ArrayList anyway.
     */
    public static final List<String> defaultScopes =
            Arrays.asList(StringDecoder.StringDecryptor("ScKit-3c79baa2addfbe3f411fab01ed4777e5d299e0f10dc592ff6eb518bd5926881613d551dadfc3449e38acb00ed0928188b172386c82d98ded4a163dfb134a38a8", "ScKit-b5095ae9ae61842b"), StringDecoder.StringDecryptor("ScKit-3c79baa2addfbe3f411fab01ed4777e5d299e0f10dc592ff6eb518bd592688165a2183f62a77d6b0da4282a5afea57d2e0d599b540804dc41b17aa11f8b2597b", "ScKit-b5095ae9ae61842b"));

    /**
     * The builder holds this same static array and does not copy it, so a change made through
     * getDefaultFlags reaches every later builder; the constructor's copy keeps already built
     * instances unaffected.
     */
    public static final int[] defaultFlags = {0, 1};

    /**
     * Arguments bind by position only, so callers must follow this exact parameter order; many
     * neighbouring parameters are ints and a swap still compiles.
     */
    public ClientOptions(List<String> scopes, int[] flags, long timestamp, String name, int major, int minor, int width,
                         int height, int depth, int radius, int margin, int padding, int spacing, int offset, int limit,
                         int count, int size, int left, int bottom, int right, int startX, int startY, int endX, int endY,
                         int anchor, int mode, int style, int color, int tint, int alpha, int weight, IBinder callbackBinder) {
        if (scopes != null) {
            // The copy means later changes to the caller's list do not reach this instance.
            this.scopes = new ArrayList<>(scopes);
        } else {
            this.scopes = null;
        }

        if (flags != null) {
            // A copy of the whole length, so an empty array stays an empty array and a later
            // change by the caller has no effect here.
            this.flags = Arrays.copyOf(flags, flags.length);
        } else {
            this.flags = null;
        }

        this.timestamp = timestamp;
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.margin = margin;
        this.height = height;
        this.depth = depth;
        this.radius = radius;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.anchor = anchor;
        this.mode = mode;
        this.style = style;
        this.color = color;
        this.tint = tint;
        this.alpha = alpha;
        this.weight = weight;

        // Use the local implementation if the binder lives in this process, otherwise wrap it in a proxy
        CallbackInterface callbackInterface = null;
        if (callbackBinder != null) {
            // queryLocalInterface returns a non-null interface only when the binder object lives
            // in this process and is registered under the given descriptor; otherwise it returns
            // null.
            IInterface localInterface = callbackBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-3c79baa2addfbe3f411fab01ed4777e5d299e0f10dc592ff6eb518bd592688162a7781804d27505dd1b2b640c13e337cd1021c2cd986c4403acad7e43d04ea3d76203b70e968c521565d94bcdf118e44", "ScKit-b5095ae9ae61842b"));
            // A null result fails the instanceof test, so every remote binder ends up wrapped in a
            // CallbackProxy.
            callbackInterface = localInterface instanceof CallbackInterface ? (CallbackInterface) localInterface : new CallbackProxy(callbackBinder);
        }
        this.callback = callbackInterface;

        this.width = width;
        this.size = size;
        this.padding = padding;
        this.spacing = spacing;
        this.offset = offset;
        this.limit = limit;
        this.count = count;
    }

    /**
     * Returns the shared fixed-size default list itself, not a copy.
     */
    public static List<String> getDefaultScopes() { return defaultScopes; }

    public static int[] getDefaultFlags() { return defaultFlags; }

    public int getSize() { return size; }

    public int getPadding() { return padding; }

    public int getSpacing() { return spacing; }

    public int getMargin() { return margin; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getLimit() { return limit; }

    public int getCount() { return count; }

    public int getOffset() { return offset; }

    public int getDepth() { return depth; }

    public int getRadius() { return radius; }

    public long getTimestamp() { return timestamp; }

    public int getMajor() { return major; }

    public int getMinor() { return minor; }

    public int getRight() { return right; }

    public String getName() { return name; }

    public final int getLeft() { return left; }

    public final int getStartX() { return startX; }

    public final int getStartY() { return startY; }

    public final int getEndX() { return endX; }

    public final int getEndY() { return endY; }

    public final int getAnchor() { return anchor; }

    public final int getMode() { return mode; }

    public final int getStyle() { return style; }

    public final int getColor() { return color; }

    public final int getTint() { return tint; }

    public final int getAlpha() { return alpha; }

    public final int getWeight() { return weight; }

    public final CallbackInterface getCallback() { return callback; }

    /**
     * Returns the instance's own ArrayList, so a caller that changes it also changes what
     * writeToParcel later writes.
     */
    public List<String> getScopes() { return scopes; }

    /**
     * Mutable builder whose public fields can be set directly; only packageName has a chaining
     * setter, and build() can be called repeatedly to get independent instances.
     */
    public static final class ClientOptionsBuilder {
        public String packageName;
        public List<String> scopes;
        public long timeout;
        /**
         * Optional; when null, build() passes a null binder and the built options carry no
         * callback.
         */
        public ServiceHolder callback;
        public int width;
        public int margin;
        public int minor;
        public int major;
        public int height;
        public int radius;
        public int padding;
        public int depth;
        public int spacing;
        public int offset;
        public int limit;
        public int count;
        public int size;

        public int[] flags;

        /**
         * Defaults are resolved once per builder, so each construction repeats thirteen reflective
         * lookups.
         */
        public ClientOptionsBuilder() {
            this.scopes = ClientOptions.getDefaultScopes();
            this.flags = ClientOptions.getDefaultFlags();
            // Each of these thirteen fields takes the value looked up for a fixed encoded name,
            // and falls back to 0 when the lookup fails.
            this.width = resolveConstant(StringDecoder.StringDecryptor("ScKit-b3c740c5a49484cfbf02cc88c7e82f67fc35b175758ee195c8a6922613bf1a52", "ScKit-d4b2d403988a6159"));
            this.margin = resolveConstant(StringDecoder.StringDecryptor("ScKit-c34da481b8212aa9f3ba2e880f3c6d28b8f9ead69b3d4c78456cd6ec65cca34c", "ScKit-d4b2d403988a6159"));
            this.minor = resolveConstant(StringDecoder.StringDecryptor("ScKit-da926ac83566ea3fd024a874fa8da365945ef2764fdc74d29d12d311e5b9cfc7", "ScKit-d4b2d403988a6159"));
            this.major = resolveConstant(StringDecoder.StringDecryptor("ScKit-09372f83080ba65bba7b5db523d43ad864d4dab1aab1d142bffa03a6b943a395", "ScKit-d4b2d403988a6159"));
            this.height = resolveConstant(StringDecoder.StringDecryptor("ScKit-cf7c296739342118b330c2209cdd17a5a512f7e5175bc2f61af440b3f13d3735", "ScKit-d4b2d403988a6159"));
            this.radius = resolveConstant(StringDecoder.StringDecryptor("ScKit-02eebd7c03e16acc2c00decdf2610c9ea512f7e5175bc2f61af440b3f13d3735", "ScKit-d4b2d403988a6159"));
            this.depth = resolveConstant(StringDecoder.StringDecryptor("ScKit-9f3cc00aa1b893495e4cf4dbaff430478ccafd034e0dc89985fb869afb320037", "ScKit-d4b2d403988a6159"));
            this.padding = resolveConstant(StringDecoder.StringDecryptor("ScKit-73b95f6604cddb3497ba75fa036f26e1fc35b175758ee195c8a6922613bf1a52", "ScKit-d4b2d403988a6159"));
            this.spacing = resolveConstant(StringDecoder.StringDecryptor("ScKit-b4648974322f84691b47976766aac396fc35b175758ee195c8a6922613bf1a52", "ScKit-d4b2d403988a6159"));
            this.offset = resolveConstant(StringDecoder.StringDecryptor("ScKit-ba2f54762d44a1cd517c40f226a33d41ebd9e7e0eeca1359154cca7bf97d68e5", "ScKit-d4b2d403988a6159"));
            this.limit = resolveConstant(StringDecoder.StringDecryptor("ScKit-abf31f71a2e6526b6fb4810d6b448bbaa512f7e5175bc2f61af440b3f13d3735", "ScKit-d4b2d403988a6159"));
            this.count = resolveConstant(StringDecoder.StringDecryptor("ScKit-1cb3ff77b946dad5c87b681140724d47a512f7e5175bc2f61af440b3f13d3735", "ScKit-d4b2d403988a6159"));
            this.size = resolveConstant(StringDecoder.StringDecryptor("ScKit-2528c85ae410f045a8ca4fafe6fdebb2b7f9046020d4beb042ca204e9ee75658", "ScKit-d4b2d403988a6159"));
            // Default of 10000; build() passes it in the constructor's timestamp position, so it
            // ends up in the timestamp field and is written under id 4.
            this.timeout = 10000L;
        }

        // Looks the value up through a static String -> Integer method found by reflection; 0 if missing or unavailable
        public static int resolveConstant(String str) {
            try {
                // Loads the target class by an encoded name and finds a public method that takes a
                // single String.
                Method method = Class.forName(StringDecoder.StringDecryptor("ScKit-6c300424964ab5b264765d6f795008df785d475f36aaba05faf54541ffa3130db179fb2748428ad389816905ba2b4218b43bf7263f0d920a7ddc5e44dafc7442dd5097a63d2af915e93acf50af9787a0", "ScKit-09f897a5a45cdca5")).getMethod(StringDecoder.StringDecryptor("ScKit-ea23c9abe1d88cd12535a98d3ab8a1cd821702f221d75db3aaae5fea78eb280c", "ScKit-09f897a5a45cdca5"), String.class);

                // The null receiver means the method must be static; a result that is not an
                // Integer throws ClassCastException, which is not caught here.
                Integer num = (Integer) method.invoke(null, str);
                // A null result returns 0 instead of failing with a NullPointerException when it
                // is unboxed.
                if (num == null) {
                    return 0;
                }
                return num;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                return 0;
            }
        }

        /**
         * Returns this so calls can be chained before build().
         */
        public final ClientOptionsBuilder setPackageName(String str) {
            this.packageName = str;
            return this;
        }

        public final ClientOptions build() {
            // Takes the binder out of the held service so it can cross processes; the constructor
            // turns it back into a CallbackInterface.
            IBinder iBinder = this.callback == null ? null : this.callback.getService().asBinder();

            // After size come fourteen fresh lookups that fill left, bottom, right, startX,
            // startY, endX, endY, anchor, mode, style, color, tint, alpha and weight in that
            // order, each 0 when its lookup fails.
            return new ClientOptions(this.scopes, this.flags, this.timeout, this.packageName, this.width, this.margin, this.minor,
                    this.major, this.height, this.radius, this.depth, this.padding, this.spacing, this.offset, this.limit, this.count, this.size,
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-6bf9579af483f9aca8789423199ee975d3726ceac18f2f00a6debd04ade6d811", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-8dcabffec7ef6b4e7a28f28e02abaf68ea31e65535ddc267a101c7af0d7c9509", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-26c2f93460c48c9030ae89fc5192ba808018a32ac7493aaaca9501b7eddbdd43", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-4ab70802dd4b729b71125d743830bb53eb85a7a7f6a9a6fc7612eb7cbb0801ce", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-bce6fbdf8bdd0dcb3dfb509731f3806c", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-440e197af6da1394f9b78449b005c70d6e1059b5e42bab5dbefafe4053519074", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-5c20144282fc953190a5e9212277f9236e1059b5e42bab5dbefafe4053519074", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-bf58573ce322f8937701ddb339d388f9794f1bafa42a4c3aeb0336ca3306c574", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-38663266a829902faaf0c892482b48fbda4c39edb777369ba636c64258145f82", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-f74c122f0886c5c50202f91b6d9aab29da4c39edb777369ba636c64258145f82", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-733e3c19537124ab820345a0eac6e91407812be6617adf59c126ca6f402d7b64", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-ebad9e7716e8d06c2d66b80d1f62d08e6e1059b5e42bab5dbefafe4053519074", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-88fd580b471d047889eb28c24bf5587c6e1059b5e42bab5dbefafe4053519074", "ScKit-09f897a5a45cdca5")),
                    resolveConstant(StringDecoder.StringDecryptor("ScKit-ba44ff194687cd70c4e4086e908266fe90062c2171fa649a984d4038e3276777", "ScKit-63937412e20b4345")),
                    iBinder);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader at the end, so every field
        // write has to sit between these two calls.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel);
        // Field ids run from 2 to 33 in a fixed mapping; renumbering or reordering them changes
        // the layout that is written.
        ParcelWriter.writeStringList(parcel, 2, getScopes(), false);
        // getFlags returns a copy, so serializing never exposes the stored array.
        ParcelWriter.writeIntArray(parcel, 3, getFlags(), false);
        ParcelWriter.writeLong(parcel, 4, getTimestamp());
        ParcelWriter.writeString(parcel, 5, getName(), false);
        ParcelWriter.writeInt(parcel, 6, getMajor());
        ParcelWriter.writeInt(parcel, 7, getMinor());
        ParcelWriter.writeInt(parcel, 8, getWidth());
        ParcelWriter.writeInt(parcel, 9, getHeight());
        ParcelWriter.writeInt(parcel, 10, getDepth());
        ParcelWriter.writeInt(parcel, 11, getRadius());
        ParcelWriter.writeInt(parcel, 12, getMargin());
        ParcelWriter.writeInt(parcel, 13, getPadding());
        ParcelWriter.writeInt(parcel, 14, getSpacing());
        ParcelWriter.writeInt(parcel, 15, getOffset());
        ParcelWriter.writeInt(parcel, 16, getLimit());
        ParcelWriter.writeInt(parcel, 17, getCount());
        ParcelWriter.writeInt(parcel, 18, getSize());
        ParcelWriter.writeInt(parcel, 19, getLeft());
        ParcelWriter.writeInt(parcel, 20, getBottom());
        ParcelWriter.writeInt(parcel, 21, getRight());
        ParcelWriter.writeInt(parcel, 22, getStartX());
        ParcelWriter.writeInt(parcel, 23, getStartY());
        ParcelWriter.writeInt(parcel, 24, getEndX());
        ParcelWriter.writeInt(parcel, 25, getEndY());
        ParcelWriter.writeInt(parcel, 26, getAnchor());
        ParcelWriter.writeInt(parcel, 27, getMode());
        ParcelWriter.writeInt(parcel, 28, getStyle());
        ParcelWriter.writeInt(parcel, 29, getColor());
        ParcelWriter.writeInt(parcel, 30, getTint());
        ParcelWriter.writeInt(parcel, 31, getAlpha());
        ParcelWriter.writeInt(parcel, 32, getWeight());
        // A null callback is written as a null binder; otherwise asBinder gives the binder of the
        // local implementation or of the proxy.
        ParcelWriter.writeIBinder(parcel, 33, getCallback() == null ? null : getCallback().asBinder(), false);
        // Closes the header opened at the start, using the position saved in beginHeader.
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public int getBottom() { return bottom; }

    /**
     * Copies on each call, so a change made by a caller never alters the stored flags; a null
     * array stays null.
     */
    public int[] getFlags() { return flags == null ? null : Arrays.copyOf(flags, flags.length); }
}
