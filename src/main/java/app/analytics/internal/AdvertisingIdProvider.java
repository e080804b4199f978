/*
 * Supplies the advertising identifier and its limit-tracking flag, caching both in fields until
 * expiryTime. getAdvertisingId applies a consent gate first, then fetchAdvertisingId either
 * returns the cached pair or refreshes it from AdClient. getHashedAdvertisingId hashes whatever
 * identifier the fetch yields. Both fetch and hash call checkThread before touching the shared
 * cache fields.
 */
package app.analytics.internal;

import android.util.Pair;

import app.ads.AdClient;
import app.config.AppConfig;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import app.strings.StringDecoder;

public final class AdvertisingIdProvider
  extends InitOnceTask
{
  /**
   * Cached identifier; it is null only before the first fetch, and afterwards the empty string
   * stands for no identifier or a failed lookup.
   */
  public String advertisingId;
  public boolean limitAdTracking;
  /**
   * Millisecond deadline taken from the manager's clock; it is set before the lookup, so a failed
   * lookup is also cached for the full duration.
   */
  public long expiryTime;

  public AdvertisingIdProvider(MeasurementService paramMeasurementService)
  {
    super(paramMeasurementService);
  }

  @Override
  public final boolean performInit()
  {
    return false;
  }

  public final Pair<String, Boolean> getAdvertisingId(String paramString, ConsentSettings paramConsentSettings)
  {
    AppConfig.ensureInitialized();
    // When the consent-check flag is on and primary consent is denied, an empty identifier with
    // tracking flag false is returned without reading or changing the cache.
    if ((this.manager.getFeatureFlags().getBoolean(null, ConfigKeys.CONSENT_CHECK)) && (!paramConsentSettings.isPrimaryAllowed())) {
      return new Pair<>("", Boolean.FALSE);
    }
    return fetchAdvertisingId(paramString);
  }

  @Deprecated
  public final Pair<String, Boolean> fetchAdvertisingId(String paramString)
  {
    checkThread();
    long l = this.manager.getClock().currentTimeMillis();
    // the cached value is reused until it expires
    if ((this.advertisingId != null) && (l < this.expiryTime)) {
      return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
    }
    // Example: at l = 1000 with a configured duration of 500, the cached pair is served until the
    // clock reaches 1500, when it is refreshed.
    this.expiryTime = (l + this.manager.getFeatureFlags().getDecodedLong(paramString, ConfigKeys.adIdCacheDuration));
    // ignore(true) and ignore(false) bracket the AdClient lookup and its error handling.
    AdClient.ignore(true);
    try
    {
      AdClient.AdInfo localAdInfo = AdClient.getAdInfo(this.manager.getContext());
      if (localAdInfo != null)
      {
        this.advertisingId = localAdInfo.getAdId();
        this.limitAdTracking = localAdInfo.getLimitTracking();
      }
      // If AdClient returns null, the previous identifier and flag are kept; only a still-null
      // identifier is replaced by the empty string.
      if (this.advertisingId == null) {
        this.advertisingId = "";
      }
    }
    catch (Exception localException)
    {
      this.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-74b23270a3d3d65890b26dda662f6c0b0b116b7fddd9db92d0cf385221965940", "ScKit-5ffc016992d4164c"), localException);
      this.advertisingId = "";
    }
    AdClient.ignore(false);
    return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
  }

  @Deprecated
  public final String getHashedAdvertisingId(String paramString)
  {
    checkThread();
    paramString = (String)fetchAdvertisingId(paramString).first;
    Object localObject = HashUtils.getDigest();
    // With no digest available the method returns null before any hashing.
    if (localObject == null) {
      return null;
    }
    localObject = ((MessageDigest)localObject).digest(paramString.getBytes());
    Locale localLocale = Locale.US;
    // Signum 1 reads the digest bytes as a non-negative number, so the formatted value never
    // carries a minus sign.
    localObject = new BigInteger(1, (byte[])localObject);
    return String.format(localLocale, StringDecoder.StringDecryptor("ScKit-f1190fecf92cce2fbc7f2484818096a2", "ScKit-539b3a5b7675465a"), new Object[] { localObject });
  }
}
