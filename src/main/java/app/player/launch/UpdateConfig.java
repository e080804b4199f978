/*
 * Holds process-wide settings and state as public static fields that other classes read and assign
 * directly; the class has no methods. Every initializer, including the decoded strings, runs once
 * when the class is first used. Values assigned later live only in memory for the life of the
 * process, since nothing here saves them.
 */
package app.player.launch;

import app.strings.StringDecoder;

public class UpdateConfig {
    /**
     * Boxed with no initializer, so these are null until assigned. Testing one in a plain if
     * before then unboxes null and throws NullPointerException.
     */
    public static Boolean isVarDefined;
    public static Boolean isNewVarDefined;
    public static int expiryYear = 0;
    public static int expiryMonth = 0;
    public static boolean isWatermarkEnabled = false;
    public static int foundCount = 0;
    public static boolean giveInstruction = false;
    public static boolean addSpacing = false;
    /**
     * These literals are the starting values at class load. Any assignment from elsewhere replaces
     * them for every reader, since each static field has a single copy per class loader.
     */
    public static int updateDelaySeconds = 30;
    public static int autoCloseSeconds = 10;
    public static boolean showEventMessages = true;
    public static int eventLimit = 20;
    public static boolean showInstructions = true;
    public static boolean isCheckEnabled = true;
    public static boolean ringtoneNotifyEnabled = true;
    public static boolean callbackReceived = false;
    public static boolean buttonVisible = false;
    public static boolean debugEnabled = false;
    public static int columnCount = 2;
    public static int orderNo = 1;
    public static boolean noInternet = false;
    public static int spacingHeight = 125;
    public static int remainingSeconds = 0;
    public static int elapsedEpochSeconds = 0;
    public static int closeTimeSeconds = 0;
    /**
     * Also null until assigned, with the same unboxing risk as isVarDefined.
     */
    public static Boolean displayState;
    public static String importFiles = "";
    /**
     * These decoder calls run during class initialization. An exception thrown there would surface
     * as ExceptionInInitializerError on the first touch of any member, and the class stays
     * unusable afterwards.
     */
    public static String apiUrl = StringDecoder.StringDecryptor("ScKit-c58254bee24eac3ca11d9ff5c8eaac2e","ScKit-98fa830d27706812");
    public static String showFlagUrl = StringDecoder.StringDecryptor("ScKit-975b1579c0c67e396c50152e0e6644bb","ScKit-98fa830d27706812");
    public static String updateUrl = StringDecoder.StringDecryptor("ScKit-68f935c43a5027ae6af77cf27c308ea2","ScKit-98fa830d27706812");
    public static String tempTitle = "";
    public static String titleSelector = StringDecoder.StringDecryptor("ScKit-5de50f98bfd37ba8788b11dc419d77b5","ScKit-98fa830d27706812");
    public static String originUrl = StringDecoder.StringDecryptor("ScKit-1203737ec46bd40b261da9ad8414df71","ScKit-98fa830d27706812");
    public static String nameSelector = StringDecoder.StringDecryptor("ScKit-12a89581eab6233da215336a5700e58f","ScKit-98fa830d27706812");
    public static String jsonKey = StringDecoder.StringDecryptor("ScKit-d819e4bd1f4d4128d2947f024f002d1d","ScKit-98fa830d27706812");
    public static String infoSelector = StringDecoder.StringDecryptor("ScKit-5c624583dc2b539b59cc3db41ace2433","ScKit-98fa830d27706812");
    public static String configValue = StringDecoder.StringDecryptor("ScKit-3c74b3131186e7512e4c7a1acc18544b","ScKit-98fa830d27706812");
    public static String dataSelector = StringDecoder.StringDecryptor("ScKit-df6e4f1ac9cee981e78e900d1170c626","ScKit-98fa830d27706812");
    public static String bodySelector = StringDecoder.StringDecryptor("ScKit-bdb11e54d06d0493f7fd746eb0bbafae","ScKit-98fa830d27706812");
    public static String configPath = StringDecoder.StringDecryptor("ScKit-0a3e1ed394d7e4eb192da8bf29123595","ScKit-98fa830d27706812");
    public static String configLabel = StringDecoder.StringDecryptor("ScKit-b8107f41b921bb29be12ac94889d099b","ScKit-98fa830d27706812");
    public static String configPattern = StringDecoder.StringDecryptor("ScKit-65775336c5e09877a68e75ffba0b2275f882a9cc583692b98e03198955827151","ScKit-98fa830d27706812");
    public static String configSuffix = StringDecoder.StringDecryptor("ScKit-649d6f2cd166d42025f2dfac1365d65b","ScKit-98fa830d27706812");
    /**
     * These start as empty strings rather than null, so calling length() or isEmpty() on them
     * before assignment does not throw.
     */
    public static String title = "";
    public static String message = "";
    public static String description = "";
    public static String appPrefKeyName = "";
    public static String welcomeMessage = "";

    /**
     * Autoboxed literals give the cached Boolean.TRUE and Boolean.FALSE instances. A test with ==
     * therefore matches only those instances, while equals or unboxing compares by value.
     */
    public static Boolean isPaused = false;
    public static Boolean isPending = true;
    public static Boolean isListening = true;
    public static Boolean isTesting = false;
    public static Boolean currentCallFailed = false;

    /**
     * Shared state flags and counters that screens set and read across each other.
     */
    public static boolean activeFlag = false;
    public static boolean busyFlag = false;
    public static boolean checkFlag = false;
    public static boolean debugFlag = false;
    public static boolean doneFlag = false;
    public static boolean readyFlag = false;
    public static boolean skipFlag = false;
    public static boolean killFlag = false;
    public static boolean loggedFlag = false;
    public static boolean mutedFlag = false;
    public static boolean lastCodeEnabled = false;
    public static boolean restoreFocus = false;
    public static boolean gridEnabled = false;
    public static boolean isSearchQueryEmpty = false;
    public static boolean multiUserMode = false;
    public static int focusPosition = 0;
    public static int lastCode = 0;
    public static int layoutMode = 0;
    public static int pageCount = 0;
    public static int queueSize = 0;
    public static int rowCount = 0;
    public static int timeDisplayMode = 0;

    /**
     * Defaults of the player preferences when nothing is saved.
     */
    public static boolean notifyEnabled = false;
    public static boolean autoStart = false;
    public static boolean syncEnabled = false;
    public static int firstPage = 0;
    public static int heightLimit = 0;
    public static int timeoutSeconds = 0;
    public static int stateIntDefault = 0;
    public static int defaultBrightness = 0;
    public static String userAgent = "";
    public static String xPath = "";
    public static String wrapperSelector = "";
    public static String playerWithoutCast = "";
    /**
     * A final constant false. The three fields below copy its value at class init; reassigning
     * them later never changes this constant, and it cannot itself be reassigned.
     */
    public static final Boolean isCallInProgress = false;
    public static Boolean isScanning = isCallInProgress;
    public static Boolean isFlashlightActive = isCallInProgress;
    public static Boolean isOpening = isCallInProgress;
    /**
     * Final and always true, unlike forceRefresh below, which also starts true but can be
     * reassigned.
     */
    public static final Boolean hasTimeout = true;
    public static Boolean forceRefresh = true;
    public static Boolean breakOnFirstError = false;
    public static Boolean sendingLog = false;
    public static Boolean closeApp = false;
}
