/*
 * Provides the analytics module's helpers for measurement data, bit sets and debug dumps. The
 * static helpers check names and numeric text, pack and test bits in lists of Long, merge bytes
 * into builders, and convert Bundle arrays to and from nested MeasurementValue params. The
 * instance helpers reach logging, the clock, database redaction and feature flags through the
 * manager field inherited from InitOnceTask. The dump methods cacheEntriesToString, configToString
 * and configBlockToString build indented text. They delegate nested blocks to appendConfigItem,
 * appendSdkConfig, appendEventBatch and appendMeasurementValues, which in turn emit each line
 * through appendIndent and appendField.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import app.auth.common.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import app.config.CacheEntryList;
import app.config.CacheEntryProto;
import app.config.FlagSettings;
import app.config.ConfigBundle;
import app.config.ConfigEntry;
import app.config.ConfigItem;
import app.config.StringRule;
import app.config.CountedValues;
import app.config.CounterMessage;
import app.config.EntryBuilder;
import app.config.EntryProto;
import app.config.EventBatch;
import app.config.ExtensionRegistry;
import app.config.FlagMessage;
import app.config.FlagMessageBuilder;
import app.config.MeasurementValue;
import app.config.MeasurementValueBuilder;
import app.config.BuilderBase;
import app.config.ClientException;
import app.config.ProtoMessageBuilder;
import app.config.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import app.strings.StringDecoder;

/**
 * Keeps no fields of its own; the only state the instance methods touch is the inherited manager,
 * so one instance can serve any number of calls in any order.
 */
public final class PayloadUtils extends InitOnceTask {

	/**
	 * Hands the service to InitOnceTask, which supplies the manager field used by the non-static
	 * methods.
	 */
	public PayloadUtils(MeasurementService app) {
		super(app);
	}

	/**
	 * The null check runs first so matches is never called on null; a name must then fully match
	 * the StringDecoder pattern and be at most 310 characters, so a 311-character name fails even
	 * when the pattern accepts it.
	 */
	public static boolean isValidName(String name) {
		return name != null
				&& name.matches(StringDecoder.StringDecryptor("ScKit-edf9d376548c26c795d764c734d721b4bafe7b562341c7717e4f39834cf054bb14403809e71d1f9bb947971fa9d0ca66", "ScKit-f2992f6e9e130f84")) && name.length() <= 310;
	}

	/** True when the text is a decimal number: an optional minus sign, digits and at most one point. */
	public static boolean isNumeric(String value) {
		// Traced against the pattern: "12", "-3." and ".5" pass, while "", "-", ".", "+1" and
		// "1e5" fail, because a point must have a digit on at least one side and no sign other
		// than a leading minus is allowed.
		return value != null && value.matches("-?(\\d+(\\.\\d*)?|\\.\\d+)");
	}

	/**
	 * Whitespace-only text such as " " is not empty here.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static boolean isBitSet(List<Long> bitset, int bit) {
		// each Long holds 64 bits
		if(bit < 64 * bitset.size()) {
			// Word index and bit offset come from dividing by 64; bit 70 reads element 1 and tests
			// mask 1L << 6.
			long v = bitset.get(bit / 64);
			if((v & (1L << (bit % 64))) != 0) {
				return true;
			}
		}
		// Bits past the end of the list read as clear, so an empty list makes every bit false.
		return false;
	}


	public static List<Long> bitSetToLongs(BitSet bitset) {
		// BitSet.length() is the highest set bit plus one, so n rounds up to whole 64-bit words:
		// highest bit 70 gives length 71 and n = 2, and an empty BitSet gives an empty list.
		int n = (bitset.length() + 63) / 64;

		ArrayList<Long> longs = new ArrayList<Long>(n);
		for(int i = 0; i < n; ++ i) {
			long value = 0;
			for(int j = 0; j < 64; ++ j) {
				int bit = i * 64 + j;
				// Stops filling the last word once past length(), since every higher bit is clear
				// anyway.
				if(bit >= bitset.length()) {
					break;
				}
				if(bitset.get(bit)) {
					// Bit i*64+j lands in bit j of element i, the same layout isBitSet and
					// clearBits read, so the three agree on positions.
					value |= 1L << j;
				}
			}
			longs.add(value);
		}

		return longs;
	}


	/**
	 * Merges into the given builder and returns that same builder for chaining; data must be
	 * non-null because data.length is read, and a ClientException from the merge propagates to the
	 * caller.
	 */
	public static <Builder extends BuilderBase> Builder mergeFrom(Builder builder, byte[] data) throws ClientException {
		ExtensionRegistry extensions = ExtensionRegistry.getInstance();
		// When a registry instance exists it is passed along so extension fields in the bytes are
		// parsed; otherwise the plain merge is used.
		if (extensions != null) {
			builder.mergeFromWithRegistry(data, 0, data.length, extensions);
		} else {
			builder.mergeFrom(data, 0, data.length);
		}
		return builder;
	}


	public static int findItemIndex(ProtoMessageBuilder protoinfo, String name) {
		// Linear scan comparing name against each item's getAppId; the first match wins and -1
		// means no item matched.
		for(int i = 0; i < protoinfo.getItemsCount(); ++ i) {
			if(name.equals(protoinfo.getItem(i).getAppId())) {
				return i;
			}
		}
		return -1;
	}


	/**
	 * Turns each non-null Bundle into one MeasurementValue whose children are that Bundle's Long,
	 * String and Double entries, each named by its key. Rows that end up with no children are
	 * dropped, so the result can be shorter than the input array.
	 */
	public static List<MeasurementValue> toMeasurementValues(Bundle[] params) {
		List<MeasurementValue> values = new ArrayList<MeasurementValue>();
		for(Bundle row : params) {
			if(row != null) {
				MeasurementValueBuilder child = MeasurementValue.newBuilder();
				for(String col : row.keySet()) {
					MeasurementValueBuilder value = MeasurementValue.newBuilder();
					value.setName(col);
					Object o = row.get(col);
					if(o instanceof Long) {
						value.setLongValue((Long) o);
					} else if(o instanceof String) {
						value.setStringValue((String) o);
					} else if(o instanceof Double) {
						value.setDoubleValue((Double) o);
					} else {
						// Values of any other type, such as Integer or Boolean, are skipped
						// without a child being added for them.
						continue;
					}
					child.addChildren(value);
				}
				if(child.getChildrenCount() > 0) {
					values.add(child.build());
				}
			}
		}
		return values;
	}


	/**
	 * Writes one named param into the event builder, replacing the first param with the same name
	 * in place or appending a new one. A value of an unhandled type still yields a param that
	 * carries only the name.
	 */
	public final static void setEntryParam(EntryBuilder event,
			String name,
			Object value) {
		int idx = -1;
		List<MeasurementValue> params = event.getParamsList();
		// Only the first match is recorded; later params with the same name stay untouched.
		for(int i = 0; i < params.size(); ++ i) {
			if(name.equals(params.get(i).getName())) {
				idx = i;
				break;
			}
		}

		MeasurementValueBuilder param = MeasurementValue.newBuilder();
		param.setName(name);
		if(value instanceof Long) {
			param.setLongValue((Long) value);
		} else if(value instanceof String) {
			param.setStringValue((String) value);
		} else if(value instanceof Double) {
			param.setDoubleValue((Double) value);
		} else if(value instanceof Bundle[]) {
			// A Bundle array becomes nested children through toMeasurementValues, the layout
			// getParamValue reads back into Bundles.
			param.addAllChildren(toMeasurementValues((Bundle[]) value));
		}

		if(idx >= 0) {
			// Replacing at the found index keeps the param order; appending happens only when no
			// param had this name.
			event.setParam(idx, param);
		} else {
			event.addParam(param);
		}
	}


	public static final boolean hasIdentifiers(RuleEntry manage, EventRequest params) {
		// Both arguments must be non-null or checkNotNull throws before anything else is checked.
		Preconditions.checkNotNull(manage);
		Preconditions.checkNotNull(params);
		// TextUtils.isEmpty counts null as empty, so this is true only when at least one of the
		// two ids has text.
		return
				! TextUtils.isEmpty(params.gaAppId)
				|| ! TextUtils.isEmpty(params.gmpAppId);
	}


	public static final MeasurementValue findParam(EntryProto event,
			String name) {
		// Returns the first param whose name equals the given name, or null when none matches;
		// because the stored name is the receiver of equals, a null name simply never matches.
		for(MeasurementValue param : event.getParamsList()) {
			if(param.getName().equals(name)) {
				return param;
			}
		}
		return null;
	}


	/**
	 * Unwraps a param back into a plain Java value, checking string, then long, then double, then
	 * children, so the first one set wins. Children come back as a Bundle array in the layout
	 * toMeasurementValues builds. A missing param, or one with none of these set, gives null.
	 */
	public static final Object getParamValue(EntryProto event,
			String name) {
		MeasurementValue param = findParam(event, name);
		if(param != null) {
			if(param.hasStringValue()) {
				return param.getStringValue();
			} else if(param.hasLongValue()) {
				return param.getLongValue();
			} else if(param.hasDoubleValue()) {
				return param.getDoubleValue();
			} else if(param.getChildrenCount() > 0) {
				List<MeasurementValue> values = param.getChildrenList();
				List<Bundle> params = new ArrayList<Bundle>();
				for(MeasurementValue value : values) {
					if(value != null) {
						Bundle row = new Bundle();
						// Each grandchild becomes one Bundle entry keyed by its name; children
						// holding none of the three scalar types add nothing.
						for(MeasurementValue col : value.getChildrenList()) {
							if(col.hasStringValue()) {
								row.putString(col.getName(), col.getStringValue());
							} else if(col.hasLongValue()) {
								row.putLong(col.getName(), col.getLongValue());
							} else if(col.hasDoubleValue()) {
								row.putDouble(col.getName(), col.getDoubleValue());
							}
						}
						// Rows left empty are dropped, so children [{a:1}, {}] come back as an
						// array of one Bundle.
						if(! row.isEmpty()) {
							params.add(row);
						}
					}
				}
				return params.toArray(new Bundle[params.size()]);
			}
		}
		return null;

	}


	//-----------------------------------------------------------------------------------------
	// Formatter

	public static final void appendIndent(StringBuilder sb, int indent) {
		// Appends the StringDecoder indent unit once per level; zero or a negative count appends
		// nothing.
		for(int i = 0; i < indent; ++ i) {
			sb.append(
					StringDecoder.StringDecryptor("ScKit-02d9dc918aae159b0027538219bd8a49", "ScKit-4f86e4e5167a5bf5")
			);
		}
	}


	/**
	 * Concatenates up to three fixed pieces in debug, test, strict order; with all three false the
	 * result is the empty string, which the dump methods test to omit the whole field.
	 */
	public static final String formatFlags(boolean debugMode, boolean testMode, boolean strictMode) {
		StringBuilder sb = new StringBuilder();
		if(debugMode) {
			sb.append(
					StringDecoder.StringDecryptor("ScKit-e58e4e4bb8b414a67bd23ba5a871f3de", "ScKit-4f86e4e5167a5bf5")
			);
		}
		if(testMode) {
			sb.append(
					StringDecoder.StringDecryptor("ScKit-ec205ef5141499ea3a43d6be984154df", "ScKit-4f86e4e5167a5bf5")
			);
		}
		if(strictMode) {
			sb.append(
					StringDecoder.StringDecryptor("ScKit-3331452da6b60a6825b96501572ad362", "ScKit-4f86e4e5167a5bf5")
			);
		}
		return sb.toString();
	}


	public static final void appendEventBatch(StringBuilder sb,
			int indent,
			String label,
			EventBatch counter,
			String id) {
		// A null batch writes nothing at all, so callers may pass unset sub-messages directly.
		if(counter == null) {
			return;
		}

		// Writes the label at a fixed level of 3 and each non-empty list one level deeper at 4,
		// then closes at level 3; empty lists are left out entirely.
		appendIndent(sb, 3);
		sb.append(label);
		sb.append(StringDecoder.StringDecryptor("ScKit-e9fec4f21c8ff8fb5f250b02e27a27a7", "ScKit-6ed2a9916fcff614"));
		if(counter.getValuesCount() != 0) {
			appendIndent(sb, 4);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-b11b6628d868d2fdaf7a4e3a55612f5f", "ScKit-6ed2a9916fcff614")
			);
			int i = 0;
			for(Long v : counter.getValuesList()) {
				// The post-increment makes only the first element skip the separator: values [5,
				// 7] print as 5, separator, 7.
				if(i ++ != 0) {
					sb.append(
							StringDecoder.StringDecryptor("ScKit-9f34f032c26b0d8e03d5f4f67ff64f03", "ScKit-6ed2a9916fcff614")
					);
				}
				sb.append(v);
			}
			sb.append('\n');
		}

		if(counter.getIdsCount() != 0) {
			appendIndent(sb, 4);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-79b9f9d16a8eb485a2ab6cede5c054f8", "ScKit-6ed2a9916fcff614")
			);
			int i = 0;
			for(Long v : counter.getIdsList()) {
				if(i ++ != 0) {
					sb.append(
							StringDecoder.StringDecryptor("ScKit-9f34f032c26b0d8e03d5f4f67ff64f03", "ScKit-6ed2a9916fcff614")
					);
				}
				sb.append(v);
			}
			sb.append('\n');
		}

		if(counter.getItemsCount() != 0) {
			appendIndent(sb, 4);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-48864b6793fb3384fbcc3d4de327d5d090ca2af42610e72c1eec79082a1cd361", "ScKit-6ed2a9916fcff614")
			);
			int i = 0;
			for(CounterMessage item : counter.getItemsList()) {
				if(i ++ != 0) {
					sb.append(
							StringDecoder.StringDecryptor("ScKit-9f34f032c26b0d8e03d5f4f67ff64f03", "ScKit-6ed2a9916fcff614")
					);
				}
				// An unset count or total is passed as null, which StringBuilder prints as the
				// text null rather than skipping it.
				sb.append(item.hasCount() ? item.getCount() : null);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-60994760169bd85d6e901c6b4010add9", "ScKit-18e153ea4b584057")
				);
				sb.append(item.hasTotal() ? item.getTotal() : null);
			}
			sb.append(
					StringDecoder.StringDecryptor("ScKit-74316a9bc43047d68c14d70ba0c16a55", "ScKit-6ed2a9916fcff614")
			);
		}

		if(counter.getPairCount() != 0) {
			appendIndent(sb, 4);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-a51b431840174c7db7ea18813ed79aadbf814ffa3894e86fc420037d2f6ba350", "ScKit-18e153ea4b584057")
			);
			int i = 0;
			for(CountedValues item : counter.getPairList()) {
				if(i ++ != 0) {
					sb.append(
							StringDecoder.StringDecryptor("ScKit-9f34f032c26b0d8e03d5f4f67ff64f03", "ScKit-6ed2a9916fcff614")
					);
				}
				sb.append(item.hasCount() ? item.getCount() : null);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-e1ae8420ee59e05ff295ce457937d1db", "ScKit-18e153ea4b584057")
				);
				// A separate counter restarts the separator logic for each pair's own value list,
				// independent of the outer i.
				int s = 0;
				for(long v : item.getValuesList()) {
					if(s ++ != 0) {
						sb.append(
								StringDecoder.StringDecryptor("ScKit-9f34f032c26b0d8e03d5f4f67ff64f03", "ScKit-6ed2a9916fcff614")
						);
					}
					sb.append(v);
				}
				sb.append(
						StringDecoder.StringDecryptor("ScKit-565729f600c798ef60f9ba35f836ba69", "ScKit-18e153ea4b584057")
				);
			}
			sb.append(
					StringDecoder.StringDecryptor("ScKit-74316a9bc43047d68c14d70ba0c16a55", "ScKit-6ed2a9916fcff614")
			);
		}

		appendIndent(sb, 3);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-74316a9bc43047d68c14d70ba0c16a55", "ScKit-6ed2a9916fcff614")
		);
	}


	public static final void appendField(StringBuilder sb,
			int indent,
			String label,
			Object value) {
		// Returning on null is how every caller omits an optional field: it passes null for unset
		// values instead of testing again.
		if(value == null) {
			return;
		}

		// Fields sit one level deeper than the indent passed in; with indent 2 the line gets three
		// indent units, then the label, the StringDecoder text, the value's toString and a
		// newline.
		appendIndent(sb, indent + 1);
		sb.append(label);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-6095c0c8f53a62b381b3b7c7986183f9", "ScKit-18e153ea4b584057")
		);
		sb.append(value);
		sb.append('\n');
	}


	public static final void appendSdkConfig(StringBuilder sb,
			int indent,
			String label,
			SdkConfig app) {
		// A null config writes nothing; otherwise the label opens a block at the given indent,
		// each set field follows one level deeper through appendField, and the closing text
		// returns to the opening indent.
		if(app == null) {
			return;
		}

		appendIndent(sb, indent);
		sb.append(label);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-f75dd065485945f51ccb5b8031e7169b", "ScKit-18e153ea4b584057")
		);
		if(app.hasMode()) {
			String value = app.getMode().name();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-6e1b67a3272d6214a5498375d672ee3b", "ScKit-18e153ea4b584057"),
					value
			);
		}
		if(app.hasLevel()) {
			Boolean value = app.isEnabled();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-17492339d9f497133413e5dc609e5659", "ScKit-ebd7b25f6fcb1133"),
					value
			);
		}
		if(app.hasKeyName()) {
			String value = app.getKeyName();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-60039eefb3b70de8e309aaf0f70041e9bfee9a2980eda959b9d84c4c3d3ab5e8", "ScKit-ebd7b25f6fcb1133"),
					value
			);
		}
		if(app.hasValueName()) {
			String value = app.getValueName();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-f5f15b56336907040f927b67530db51369fbf53fcdc94a4f8a6362a3683b0086", "ScKit-ebd7b25f6fcb1133"),
					value
			);
		}
		if(app.hasTag()) {
			String value = app.getTag();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-0cfad18f235d6032e5e368cfd9f0109669fbf53fcdc94a4f8a6362a3683b0086", "ScKit-ebd7b25f6fcb1133"),
					value
			);
		}

		appendIndent(sb, indent);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-b9716be267e26a56a521d63c5df330cd", "ScKit-ebd7b25f6fcb1133")
		);
	}


	/**
	 * Rebuilds a Parcelable from bytes produced by Parcel.marshall. Returns null for null data or
	 * on a ParseException, which is logged. Other exceptions propagate.
	 */
	public final <T extends android.os.Parcelable> T parseParcelable(byte[] data, Parcelable.Creator<T> creator)
	{
		// Returning before Parcel.obtain means no Parcel is taken for null data.
		if(data == null) {
			return null;
		}

		Parcel parcel = Parcel.obtain();
		try
		{
			parcel.unmarshall(data, 0, data.length);
			// unmarshall leaves the read position at the end of the data, so it must be rewound to
			// 0 or createFromParcel would read nothing.
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		}
		catch (ParseException e)
		{
			manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-9afc401b2c05dceec27b851d55089a4ed21938f0cd9d7af4a2240bfe2017cdc40020112200b9a525c0f7641a6d1bf584", "ScKit-ebd7b25f6fcb1133"));
		}
		finally
		{
			// Runs on every path, including after the return value has been built, so the Parcel
			// goes back to the pool even when parsing throws.
			parcel.recycle();
		}

		return null;
	}


	public final List<Long> clearBits(List<Long> longs, List<Integer> ids) {
		// Works on a copy, so the caller's list is never modified.
		List<Long> set = new ArrayList<Long>(longs);
		for(int id : ids) {
			// Negative ids cannot address a bit; they are logged at debug level and skipped.
			if(id < 0) {
				manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-bbcf661ddd41f9d56516f277d9e91dbc61cfe2aa4edd49309f5345acd0c910081d9021615b56539273557e414dbef786", "ScKit-ebd7b25f6fcb1133"), id);
				continue;
			}
			int part = id / 64;
			// An id whose word lies past the end is already clear, so it is logged and skipped
			// rather than growing the list.
			if(part >= set.size())  {
				manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-2d19a7de3b717894049af23e20b1d65b68267a67b62db0a88b691a25e9326e52aa4f895fdf2daedb7196f3cc8f29aec1", "ScKit-ebd7b25f6fcb1133"), id, set.size());
				continue;
			}
			// Clears bit id % 64 of word id / 64. Example: longs [5, 1] with ids [0, 64] becomes
			// [4, 0].
			set.set(part, set.get(part) & ~(1L << (id % 64)));
		}

		// 截断尾部的0
		int last = set.size();
		// Continuing that example, the walk from the end sets last to 1, giving [4]; an all-zero
		// list ends with last 0 and an empty result. subList returns a view of the private copy.
		for(int i = set.size() - 1; i >= 0; -- i) {
			if(set.get(i) != 0) {
				break;
			}
			last = i;
		}
		return set.subList(0, last);
	}


	public final boolean isStale(long timestamp, long expiry) {
		// Stale when the timestamp is 0, when expiry is zero or negative, or when the gap to now
		// exceeds expiry. With now 10000, timestamp 4000 and expiry 5000 the gap is 6000, so it is
		// stale; a gap of exactly 5000 is not. Math.abs makes timestamps ahead of the clock count
		// as well.
		return timestamp == 0
				|| expiry <= 0
				|| Math.abs(manager.getClock().currentTimeMillis() - timestamp) > expiry;
	}


	//-----------------------------------------------------------------------------------------
	// Hash

	public final long hashToLong(byte[] data) {
		// Null input throws here, before any digest work starts.
		Preconditions.checkNotNull(data);
		manager.getHelper();

		MessageDigest digester = HashUtils.getDigest();
		// Without a digest the failure is logged and 0L is returned instead of throwing.
		if(digester == null) {
			manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-456fbd3aa387e4b882c4c11b44950c4116e7fdc9cccc390d90592336e9c1f9c3", "ScKit-ebd7b25f6fcb1133"));
			return 0L;
		}

		// Folds the digest bytes into a long through HashUtils.bytesToLong.
		return HashUtils.bytesToLong(digester.digest(data));
	}


	//-----------------------------------------------------------------------------------------

	public final byte[] compress(byte[] data)
			throws IOException {

		// Compresses the whole array in memory with gzip and returns the compressed bytes; a null
		// array throws from write.
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
			gzipOutputStream.write(data);
			// Closing the gzip stream writes the remaining deflated data and the gzip trailer;
			// reading the byte array before this would give a truncated stream.
			gzipOutputStream.close();
			outputStream.close();
			return outputStream.toByteArray();
		} catch(IOException ex) {
			manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-68614ddec46428a4ad7d8479a42d6e429df4805cc3a7ef137094488bfa0027b1", "ScKit-148f7b5277ee749d"), ex);
			// The failure is logged and then rethrown, so callers still see the IOException.
			throw ex;
		}

	}


	@Override
	public final boolean performInit() {
		return false;
	}


	public final void appendMeasurementValues(StringBuilder sb,
			int indent,
			List<MeasurementValue> values) {
		if(values == null) {
			return;
		}

		// Raised once before the loop, so every value block sits one level deeper than the
		// caller's indent; each recursive call raises it again for the next level.
		indent ++;
		for(MeasurementValue child : values) {
			if(child != null) {
				appendIndent(sb, indent);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-0d72da5c9ced01b14fa329c378fe7e33", "ScKit-148f7b5277ee749d")
				);

				// Names pass through the database's redactKey before printing; unset name, string,
				// long and double are passed as null so appendField leaves them out.
				String name = child.hasName() ? manager.getDatabase().redactKey(child.getName()) : null;
				appendField(sb, indent,
						StringDecoder.StringDecryptor("ScKit-9169440d7c92be7596bdec918b23667e", "ScKit-148f7b5277ee749d"),
						name);
				String s = child.hasStringValue() ? child.getStringValue() : null;
				appendField(sb, indent,
						StringDecoder.StringDecryptor("ScKit-84c8185ecb2f4acdc7b1f98149ff2fa9", "ScKit-148f7b5277ee749d"),
						s);
				Long l = child.hasLongValue() ? child.getLongValue() : null;
				appendField(sb, indent,
						StringDecoder.StringDecryptor("ScKit-69501ab51ed584ef519f2515aa06e6b6", "ScKit-148f7b5277ee749d"),
						l);
				Double d = child.hasDoubleValue() ? child.getDoubleValue() : null;
				appendField(sb, indent,
						StringDecoder.StringDecryptor("ScKit-59df4e77b766e3bdd79e8cce3ca4f6fc", "ScKit-148f7b5277ee749d"),
						d);
				if(child.getChildrenCount() > 0) {
					// Nested children recurse with the already-raised indent, so a value two
					// levels down prints two levels deeper than its parent block.
					appendMeasurementValues(sb, indent, child.getChildrenList());
				}

				appendIndent(sb, indent);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-577e86a15924fbc5b33bd652f2c1c775", "ScKit-148f7b5277ee749d")
				);
			}
		}
	}


	public final void appendConfigItem(StringBuilder sb,
			int indent,
			ConfigItem taskInfo) {
		// A null item writes nothing; otherwise one block is written at the given indent, holding
		// the negation flag, the redacted value, an optional string rule and an optional number
		// rule.
		if(taskInfo == null) {
			return;
		}

		appendIndent(sb, indent);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-5ccfba3df72e6568e1bcb8165bd397fc", "ScKit-148f7b5277ee749d")
		);
		if(taskInfo.hasNegation()) {
			boolean value = taskInfo.isNegated();
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-6ce91fd0daffbebaf4fd03928b34d531", "ScKit-148f7b5277ee749d"),
					value);
		}
		if(taskInfo.hasValue()) {
			// The value is redacted with redactKey before it is written.
			String value = manager.getDatabase().redactKey(taskInfo.getValue());
			appendField(sb, indent,
					StringDecoder.StringDecryptor("ScKit-8fa0444ace42aa21bcf4bd76f8e39658", "ScKit-148f7b5277ee749d"),
					value);
		}
		if(taskInfo.hasOperator()) {
			// The string rule is written one level deeper than the item, and its list of values
			// sits one or two levels below that.
			int infoIndent = indent + 1;
			StringRule info = taskInfo.getStringRule();
			// The item's operator flag decides whether the rule is read at all, and a null rule is
			// then skipped as well.
			if(info != null) {
				appendIndent(sb, infoIndent);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-00e240a2b81b75b1831e22efbd399246", "ScKit-f42b6b860c81fe4a")
				);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-0fedba7e55fca0271adf538f3df9d6d1", "ScKit-f42b6b860c81fe4a")
				);
				if(info.hasOperator()) {
					String mode = info.getOperator().name();
					appendField(sb, infoIndent,
							StringDecoder.StringDecryptor("ScKit-fa374e23181c4361d26b11f0c141ad4b", "ScKit-f42b6b860c81fe4a"),
							mode);
				}
				if(info.hasValue()) {
					String label = info.getValue();
					appendField(sb, infoIndent,
							StringDecoder.StringDecryptor("ScKit-ae420a82dd47f5de043439cfadd2b864", "ScKit-f42b6b860c81fe4a"),
							label);
				}
				if(info.hasCaseSensitive()) {
					boolean enabled = info.isCaseSensitive();
					appendField(sb, infoIndent,
							StringDecoder.StringDecryptor("ScKit-589d0fb6eed92c836f6b0af2fcd1776b", "ScKit-f42b6b860c81fe4a"),
							enabled);
				}
				if(info.getValueCount() > 0) {
					appendIndent(sb, infoIndent + 1);
					sb.append(
							StringDecoder.StringDecryptor("ScKit-f08d405656353b4a009f182e4fed291adfff0c4686673580fd9da627ac402383", "ScKit-f42b6b860c81fe4a")
					);
					for(String tag : info.getValueList()) {
						// Each listed value goes on its own line two levels below the rule,
						// followed by the StringDecoder line ending.
						appendIndent(sb, infoIndent + 2);
						sb.append(tag);
						sb.append(
								StringDecoder.StringDecryptor("ScKit-e2a29d053a034b4d06adf8e3bdbb70b7", "ScKit-f42b6b860c81fe4a")
						);
					}
					sb.append(
							StringDecoder.StringDecryptor("ScKit-577e86a15924fbc5b33bd652f2c1c775", "ScKit-148f7b5277ee749d")
					);
				}

				appendIndent(sb, infoIndent);
				sb.append(
						StringDecoder.StringDecryptor("ScKit-577e86a15924fbc5b33bd652f2c1c775", "ScKit-148f7b5277ee749d")
				);
			}
		}
		// A comparable item also writes its number rule, one level deeper, through
		// appendSdkConfig.
		if(taskInfo.isComparable()) {
			SdkConfig app = taskInfo.getNumberRule();
			appendSdkConfig(sb, indent + 1,
					StringDecoder.StringDecryptor("ScKit-f9182800e8bc2777e57e7e440b6a2e09", "ScKit-f42b6b860c81fe4a"),
					app);
		}
		appendIndent(sb, indent);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-577e86a15924fbc5b33bd652f2c1c775", "ScKit-148f7b5277ee749d")
		);
	}


	//-----------------------------------------------------------------------------------------
	// Setter

	public final void setFlagValue(FlagMessageBuilder builder,
			Object value) {
		// The value must be non-null; all three slots are cleared first so at most one is set
		// afterward.
		Preconditions.checkNotNull(value);
		builder.clearConfigKey();
		builder.clearSequence();
		builder.clearWeight();

		if(value instanceof String) {
			builder.setConfigKey((String) value);
		} else if(value instanceof Long) {
			builder.setSequence((Long) value);
		} else if(value instanceof Double) {
			builder.setWeight((Double) value);
		} else {
			manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-ea02fe3f90903bb589c0b21e7185e20009f53bb57d66ac5c2b2e72911a089710549cc0202757fb397bca6f7e9ac1b68b", "ScKit-f42b6b860c81fe4a"), value);
		}
	}


	public final void setMeasurementValue(MeasurementValueBuilder measure,
			Object value) {
		// Null values throw before the builder is touched.
		Preconditions.checkNotNull(value);
		// This also clears the name, so callers must set the name after this call, not before.
		measure.clearName();
		measure.clearStringValue();
		measure.clearLongValue();
		measure.clearDoubleValue();

		if(value instanceof String) {
			measure.setStringValue((String) value);
		} else if(value instanceof Long) {
			measure.setLongValue((Long) value);
		} else if(value instanceof Double) {
			measure.setDoubleValue((Double) value);
		} else if(value instanceof Bundle[]) {
			// A Bundle array adds its rows as nested children through toMeasurementValues.
			measure.addAllChildren(toMeasurementValues((Bundle[]) value));
		} else {
			// Unhandled types are logged and leave the builder with its name and all scalar values
			// cleared.
			manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-ea02fe3f90903bb589c0b21e7185e200fbbfb129b7391ebd98d1589026974e1cd0247ff3a58bea8a2b287d726038cd36", "ScKit-f42b6b860c81fe4a"), value);
		}
	}


	//-----------------------------------------------------------------------------------------
	// Converter

	public final EntryProto toEntryProto(EventRecord2 param) {
		EntryBuilder builder = EntryProto.newBuilder();

		builder.setExpiry(param.d);
		// Walks every key of param.f_4 and turns each one into one named param on the entry.
		KeyIterator it = new KeyIterator(param.f_4);
		while(it.hasNext()) {
			String key = it.next();
			MeasurementValueBuilder paramBuilder = MeasurementValue.newBuilder();
			Object value = param.f_4.getValue(key);
			// A null value stops the conversion here with an exception rather than producing an
			// empty param.
			Preconditions.checkNotNull(value);
			setMeasurementValue(paramBuilder, value);
			paramBuilder.setName(key);
			builder.addParam(paramBuilder);
		}

		return builder.build();
	}


	//-----------------------------------------------------------------------------------------
	// Dumps

	public final String cacheEntriesToString(CacheEntryList entries) {
		// A null list gives the empty string; otherwise the text is a header, one block per
		// non-null entry at indent 1, and a closing line.
		if(entries == null) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		sb.append(
				StringDecoder.StringDecryptor("ScKit-9ac05c5e8392c9b7ce8fee20d47d5e51", "ScKit-89c72a89f9c9613a")
		);

		for(CacheEntryProto entry : entries.getEntries()) {
			if(entry == null) {
				continue;
			}

			appendIndent(sb, 1);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-901d65eb703a5fce322aa4b0a14223e1", "ScKit-89c72a89f9c9613a")
			);

			// Numeric and boolean fields print only when their has check passes; string fields are
			// always handed to appendField, which drops only null, so an empty string still prints
			// a line.
			if(entry.hasIndex()) {
				Integer value = entry.getIndex();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-2dd2c64ad4661123b4bf49740b6b003d7f908ffc0f4bd8800e60846e1bb608d3",
								"ScKit-c8b3dd37df4fc25a"),
						value);
			}
			{
				String value = entry.getTitle();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-669119a6c52da9d8ac66691001561e68", "ScKit-c8b3dd37df4fc25a"),
						value);
			}
			if(entry.hasStart()) {
				Long value = entry.getStart();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-6958c34c57204369d93f67e52520e9cf", "ScKit-c8b3dd37df4fc25a"),
						value);
			}
			if(entry.hasEnd()) {
				Long value = entry.getEnd();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-f99fee68aeaebb1fe5a9cda5c479ed88ce8db422c7c9861f0a3bfc7692f1e88f", "ScKit-c8b3dd37df4fc25a"),
						value);
			}
			if(entry.hasDuration()) {
				Long value = entry.getDuration();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-77db4fe2caaadcfb21308d1739874df67f908ffc0f4bd8800e60846e1bb608d3", "ScKit-c8b3dd37df4fc25a"),
						value);
			}
			if(entry.hasCreated()) {
				Long value = entry.getCreated();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-76362315e71bb7a2e0ef7a13647403cf", "ScKit-c8b3dd37df4fc25a"),
						value);
			}
			{
				String value = entry.getOwner();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-a70503d18d6350dcef38bce3fa318022", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			{
				String value = entry.getCategory();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-379518fbcf3a20d0179ead1b700b01f1", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			{
				String value = entry.getId();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-ddde00eeb2eb0945c2c4964ea5083d72", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			{
				String value = entry.getSource();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-0547dd52a7ecc29d050009561ff7f157", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			if(entry.hasPriority()) {
				Integer value = entry.getPriority();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-c48acc80c5750296cbb98775977688600d6876cb17cf4602486f0a15b32250f4", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			{
				String value = entry.getNamespace();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-4eab64f619f83007c61e55b215e3c972bb7ded895eb69c6ac0d2524f1780a284", "ScKit-7d94ce7e01b4c468"),
						value);
			}
			if(entry.hasRetry()) {
				Long value = entry.getRetry();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-9a7511162d90c6a63941b39436cdedb5", "ScKit-bc3bfbf5a6a325d8"),
						value);
			}
			{
				String value = entry.getMetadata();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-13768b68ee762386151a7885fc411826", "ScKit-bc3bfbf5a6a325d8"),
						value);
			}
			if(entry.hasOffset()) {
				Long value = entry.getOffset();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-2cd6e4a6585305b861d5272181e639acaaf2f029405b15edcb5228883bef9e50", "ScKit-bc3bfbf5a6a325d8"),
						value);
			}
			if(entry.hasLimit()) {
				Long value = entry.getLimit();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-5ff8563bd177c8dfd262f1bb9b0b9f0db7d3c2d5069f46bf03fd50dd72f5e6d8", "ScKit-bc3bfbf5a6a325d8"),
						value);
			}
			if(entry.hasTimeout()) {
				Long value = entry.getTimeout();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-cb539646d9388d056859d5c004b6ce8237b2e65846d1a3c6f11b520cf4eba5c2", "ScKit-bc3bfbf5a6a325d8"),
						value);
			}
			if(entry.hasSize()) {
				Long value = entry.getSize();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-19986b23f6d08433e64df30ae57d703cf5426e2bb22913fda695a963e3772d78e723763006361c5b0b39d1f32a8497e3", "ScKit-b5ef54cf888ba670"),
						value);
			}
			if(entry.hasCount()) {
				Long value = entry.getCount();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-19986b23f6d08433e64df30ae57d703c0eb5291eac9500247e491a06963291962db806f1b9e63719bea37bc82d2300a6", "ScKit-b5ef54cf888ba670"),
						value);
			}
			{
				String value = entry.getPath();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-faba3f436675033e86974c753d9806ca", "ScKit-b5ef54cf888ba670"),
						value);
			}
			{
				String value = entry.getRegion();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-881bd57232a2cea3460303959574bdc2f7f4ce7e4f044de0137f61ef2d6888dc", "ScKit-b5ef54cf888ba670"),
						value);
			}
			{
				String value = entry.getLabel();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-bac55fb55975e18fdb77b9a9cad88f9d", "ScKit-b5ef54cf888ba670"),
						value);
			}
			if(entry.hasEnabled()) {
				Boolean value = entry.getEnabled();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-68f409ac98dfa6a45253e0532424c169c7c9ccccc888b920f01f61c28f1e2f02", "ScKit-2b58b8c900310b3b"),
						value);
			}
			{
				String value = entry.getAuthor();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-3f6a43d3973b94aa0723449bb1573d98", "ScKit-2b58b8c900310b3b"),
						value);
			}
			{
				String value = entry.getVersion();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-843ef9454188e83cafd7e850ef907cc0", "ScKit-2b58b8c900310b3b"),
						value);
			}
			{
				String value = entry.getChannel();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-2da16098568d98387419c54b1e5b1a3d6d12cd29a5bb185f86e484ea4ab58e62", "ScKit-2b58b8c900310b3b"),
						value);
			}
			if(entry.hasLevel()) {
				Integer value = entry.getLevel();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-a0960b5eef0b5b78200faf46c4fd7c972c75b102ebb689277947fe957a294f58", "ScKit-2b58b8c900310b3b"),
						value);
			}
			if(entry.hasMode()) {
				Integer value = entry.getMode();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-f018df0a3639202dc20424580a536266d047edab36223da1a2e81d07d9eeeb8b", "ScKit-8e948d6f2f68a3f2"),
						value);
			}
			if(entry.hasSecure()) {
				Boolean value = entry.getSecure();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-c1e654a226b0f1574bc7dba05221c1fc", "ScKit-8e948d6f2f68a3f2"),
						value);
			}
			{
				String value = entry.getTag();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-06e56d25c0f1119555c39f470d0eb6ab", "ScKit-8e948d6f2f68a3f2"),
						value);
			}
			// The max size is printed only while the SAMPLING_DISABLED flag reads false and the
			// value is non-zero.
			if(! manager.getFeatureFlags().getBoolean(null, ConfigKeys.SAMPLING_DISABLED)) {
				if(entry.hasMaxSize() && entry.getMaxSize() != 0) {
					Long value = entry.getMaxSize();
					appendField(sb, 1,
							StringDecoder.StringDecryptor("ScKit-f410ec4c5702cd02f37d95a7f86ec185", "ScKit-8e948d6f2f68a3f2"),
							value);
				}
			}
			if(entry.hasKind()) {
				Integer value = entry.getKind();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-f93758a25de1dd5eed969aece7348ee9", "ScKit-f3f213043e5a571c"),
						value);
			}
			if(entry.hasDescription()) {
				String value = entry.getDescription();
				appendField(sb, 1,
						StringDecoder.StringDecryptor("ScKit-d919f598139564450d4328d493634f27", "ScKit-f3f213043e5a571c"),
						value);
			}
			{
				// Each non-null flag becomes a nested block at indent 2; unset timestamp, sequence
				// and weight are passed as null and so omitted.
				List<FlagMessage> values = entry.getFlagsList();
				if(values != null) {
					for(FlagMessage item : values) {
						if(item != null) {
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-28932459b552485625ec24123a0be9e7c2efa594c808b91131d2cdae18255a16", "ScKit-f3f213043e5a571c")
							);
							{
								Long value = item.hasTimestamp() ? item.getTimestamp() : null;
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-e905209be746125607dab9d0c41257e6fcc59597bce626548560c5344c67a947", "ScKit-f3f213043e5a571c"),
										value);
							}
							{
								// App ids in flags are redacted with redactKey.
								String value = manager.getDatabase().redactKey(item.getAppId());
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-1bb1b84278a40a1440cbd75b7e5a7257", "ScKit-f3f213043e5a571c"),
										value);
							}
							{
								String value = item.getConfigKey();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-91a6752038d31c99255d017501789ba6", "ScKit-5359512b33d4a8e3"),
										value);
							}
							{
								Long value = item.hasSequence() ? item.getSequence() : null;
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-60765725d37eb5fa56e0639c97394215", "ScKit-5359512b33d4a8e3"),
										value);
							}
							{
								Double value = item.hasWeight() ? item.getWeight() : null;
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-36397f30f172eb610848389616363fa6", "ScKit-5359512b33d4a8e3"),
										value);
							}
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-68cdfcf4c317e88f9c4293eae043b488", "ScKit-89c72a89f9c9613a")
							);
						}
					}
				}
			}
			{
				List<ConfigEntry> values = entry.getConfigsList();
				// The entry id is read once and handed to appendEventBatch for every config of
				// this entry.
				String id = entry.getId();
				if(values != null) {
					for(ConfigEntry item : values) {
						if(item != null) {
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-c1e06e15f1c5110f01f31f6cc5f60ed9fd30dca7f4f7664e01082de2bb482fc5", "ScKit-5b7f9b5043c6df84")
							);
							if(item.hasCode()) {
								Integer value = item.getCode();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-f8c884735356de4cb37a039d82ced980", "ScKit-5b7f9b5043c6df84"),
										value);
							}
							if(item.hasEnabled()) {
								Boolean value = item.getEnabled();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-2a80e426dbb01319b51caaea3e544b75", "ScKit-5b7f9b5043c6df84"),
										value);
							}
							{
								// The primary batch is passed unconditionally because
								// appendEventBatch writes nothing for null, while the secondary
								// one is guarded by hasSecondary.
								EventBatch value = item.getPrimary();
								appendEventBatch(sb, 2,
										StringDecoder.StringDecryptor("ScKit-244650c03d2f3cfb2ab66cbac99ba1ae", "ScKit-5b7f9b5043c6df84"),
										value, id);
							}
							if(item.hasSecondary()) {
								EventBatch value = item.getSecondary();
								appendEventBatch(sb, 2,
										StringDecoder.StringDecryptor("ScKit-b3f5293b34daf23f933e1defd1a1dd66", "ScKit-2fd270f409b452e1"),
										value, id);
							}
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-68cdfcf4c317e88f9c4293eae043b488", "ScKit-89c72a89f9c9613a")
							);
						}
					}
				}
			}
			{
				List<EntryProto> values = entry.getEntriesList();
				if(values != null) {
					for(EntryProto item : values) {
						if(item != null) {
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-08d658ca9ae08c5ad046251ab5c54562", "ScKit-2fd270f409b452e1")
							);
							{
								// Event names go through redactValue, a different redaction from
								// the redactKey used for app ids and param names.
								String value = manager.getDatabase().redactValue(item.getName());
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-1bb1b84278a40a1440cbd75b7e5a7257",
												"ScKit-f3f213043e5a571c"),
										value);
							}
							if (item.hasTimestamp()) {
								Long value = item.getTimestamp();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-e9cda63ba80a7880a7642d57007e456ae02dad1bc32fc54a525791bb2c3e0687",
												"ScKit-2fd270f409b452e1"),
										value);
							}
							if(item.hasExpiry()) {
								Long value = item.getExpiry();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-f9e6e843785e6c64f7683978f1b3872b452d028e92259499ccfbb4fd507bbc90", "ScKit-9aa6cd224dbb3fe2"),
										value);
							}
							if(item.hasCount()) {
								Integer value = item.getCount();
								appendField(sb, 2,
										StringDecoder.StringDecryptor("ScKit-ca53e26b5a405e911b84a1d37c7dfd24", "ScKit-9aa6cd224dbb3fe2"),
										value);
							}
							// Params are dumped only when present, one level deeper than the event
							// block through appendMeasurementValues.
							if(item.getParamsCount() != 0) {
								appendMeasurementValues(sb, 2, item.getParamsList());
							}
							appendIndent(sb, 2);
							sb.append(
									StringDecoder.StringDecryptor("ScKit-68cdfcf4c317e88f9c4293eae043b488", "ScKit-89c72a89f9c9613a")
							);
						}
					}
				}
			}

			// Closes this entry's block at indent 1 before the next entry; the final append after
			// the loop closes the whole dump.
			appendIndent(sb, 1);
			sb.append(
					StringDecoder.StringDecryptor("ScKit-68cdfcf4c317e88f9c4293eae043b488", "ScKit-89c72a89f9c9613a")
			);
		}

		sb.append(
				StringDecoder.StringDecryptor("ScKit-68cdfcf4c317e88f9c4293eae043b488", "ScKit-89c72a89f9c9613a")
		);
		return sb.toString();
	}


	public final String configToString(ConfigBundle config) {
		// A null config gives a fixed StringDecoder text instead of an empty string.
		if(config == null) {
			return StringDecoder.StringDecryptor("ScKit-5476e00c1684f4bfaf0ab8aa7f92bce2", "ScKit-f591321c17085e19");
		}

		StringBuilder sb = new StringBuilder();
		{
			sb.append(
					StringDecoder.StringDecryptor("ScKit-1bd2679b9f8510545df046552d79d7a4eca78a3437db74acd78f87f1ce6a74c5", "ScKit-f591321c17085e19")
			);
			if(config.hasName()) {
				Integer value = config.getRevision();
				appendField(sb, 0,
						StringDecoder.StringDecryptor("ScKit-232e29906d15ca70d857d21e2e6f406e", "ScKit-f591321c17085e19"),
						value);
			}
			{
				String value = manager.getDatabase().redactValue(config.getName());
				appendField(sb, 0,
						StringDecoder.StringDecryptor("ScKit-c99da879876458f79de242736b148f57", "ScKit-f591321c17085e19"),
						value);
			}
			{
				// The three mode flags are folded into one field, which is written only when at
				// least one flag is set.
				String value = formatFlags(
						config.isDebugMode(),
						config.isTestMode(),
						config.isStrictMode()
				);
				if(! value.isEmpty()) {
					appendField(sb, 0,
							StringDecoder.StringDecryptor("ScKit-f635439ad1ecad83e65194aa81a56e16", "ScKit-f591321c17085e19"),
							value);
				}
			}
			// Settings are dumped at indent 1 through appendSdkConfig, and each item at indent 2
			// through appendConfigItem.
			if(config.hasSettings()) {
				SdkConfig value = config.getSettings();
				appendSdkConfig(sb, 1,
						StringDecoder.StringDecryptor("ScKit-6db9f78ee566d38b640981b098af926b5faca8b8e08ae2ba5eb4b150cf72e1ac", "ScKit-f591321c17085e19"),
						value);
			}
		}

		if(config.getItemsCount() > 0) {
			sb.append(
					StringDecoder.StringDecryptor("ScKit-3fcfc6c8044065b4d22a12a76f8a52ce", "ScKit-fbd3336e92b7e4a2")
			);
			for(ConfigItem item : config.getItemsList()) {
				appendConfigItem(sb, 2, item);
			}
		}

		// The closing line sits at indent 1 whether or not any items were written.
		appendIndent(sb, 1);
		sb.append(
				StringDecoder.StringDecryptor("ScKit-a37dcd5d582f7465ac273b84f13881de", "ScKit-fbd3336e92b7e4a2")
		);

		return sb.toString();
	}


	public final String configBlockToString(FlagSettings config) {
		// Like configToString, a null config gives a fixed StringDecoder text.
		if(config == null) {
			return StringDecoder.StringDecryptor("ScKit-de7ff6a6d6e29797b7b2c8bcce2d907f", "ScKit-fbd3336e92b7e4a2");
		}

		StringBuilder sb = new StringBuilder();
		{
			sb.append(
					StringDecoder.StringDecryptor("ScKit-86be51c5b01fdfed7a428ff531dca6d0d31064b68caf0eb0fddf284b32e824a6", "ScKit-fbd3336e92b7e4a2")
			);
			if(config.hasValue()) {
				Integer value = config.getValue();
				appendField(sb, 0,
						StringDecoder.StringDecryptor("ScKit-18844d5926bfe99f32ecff4b25397e30", "ScKit-fbd3336e92b7e4a2"),
						value);
			}
			{
				// The name is redacted with redactUrl before it is written.
				String value = manager.getDatabase().redactUrl(config.getName());
				appendField(sb, 0,
						StringDecoder.StringDecryptor("ScKit-d21b68cbbfcb4c9e8d996a60f32576eb", "ScKit-fbd3336e92b7e4a2"),
						value);
			}
			{
				// The flag field is built from the presence of the cached value, override and
				// default, and is omitted when none of them is present.
				String value = formatFlags(
						config.hasCachedValue(),
						config.hasOverride(),
						config.hasDefault()
				);
				if(! value.isEmpty()) {
					appendField(sb, 0,
							StringDecoder.StringDecryptor("ScKit-82e98bc312060874ad87c5e492d5286f", "ScKit-fbd3336e92b7e4a2"),
							value);
				}
			}
		}

		// The config item is passed straight through; appendConfigItem writes nothing when it is
		// null.
		appendConfigItem(sb, 1, config.getConfigItem());
		sb.append(
				StringDecoder.StringDecryptor("ScKit-d40179cdfaacea597f27d7436908e7c3", "ScKit-fbd3336e92b7e4a2")
		);

		return sb.toString();
	}

}
