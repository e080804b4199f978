package com.ixrira.smarters.view.exoplayer;


import androidx.appcompat.app.AppCompatActivity;
import app.strings.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.view.ijkplayer.widget.preference.IjkListPreference;

import f.f.a.b.w0.f_2;
import app.main.core.helper.util.AppUtils;
import app.iptv.core.data.EpisodeDataManager;
import app.main.core.model.LiveStream;
import app.main.core.model.NameFilter;
import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.PrefsStore;
import app.main.core.view.contract.VodInfoView;
import app.main.core.view.data.config.values.ConfigKeys;
import app.main.core.view.data.config.values.ConfigValues;
import app.main.core.view.data.config.values.InstallTimeProvider;
import app.main.core.view.data.config.values.PackageNames;
import app.main.core.view.data.config.values.SdkInfo;
import app.main.core.view.data.config.values.ThresholdConfig;
import app.prefs2.PlayerPreferences;
import app.player.launch.PlayerLauncher;
import app.ui.home.AppSettings;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {
    public static String playerContentId;
    public static String playerContentName;
    public LinearLayout videoStatusLayout;
    public TextView videoStatusText;
    public Date parsedDate;
    public RelativeLayout nextEpisodeLayout;
    public DateFormat dateFormat;
    public DatabaseHelper apiClient;
    public SharedPreferences sharedPreferences;
    public SharedPreferences channelStatusPrefs;
    public SharedPreferences userSessionPrefs;
    public SharedPreferences userDetailsPreferences;
    public SharedPreferences failurePreferences;
    public SharedPreferences seasonDataPreferences;
    public ArrayList<LiveStream> channelList;
    public SharedPreferences.Editor channelErrorEditor;
    public SharedPreferences.Editor errorListEditor;
    public String baseUrl;
    public Handler mainHandler;
    public Uri videoUri;
    public ProgressBar loadingIndicator;
    public SharedPreferences.Editor userDetailsEditor;
    public SharedPreferences.Editor failureEditor;
    public SharedPreferences.Editor seasonEditor;
    public String apiUrl;
    public List<GetEpisdoeDetailsCallback> episodeDetails;
    public String seasonId;
    public String seriesId;
    public Handler delayHandler;
    public Handler seekTimerHandler;
    public LinearLayout seekLayout;
    public TextView seekText;
    public String savedPlayerSetting;
    public SharedPreferences episodePreferences;
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor episodeEditor;
    public ArrayList<File> downloadedFiles;
    public String userType;
    public ChannelDbHelper channelDbHelper;
    public AppSettings appSettings;
    public Handler hideSeekHandler;
    public String currentEpisodeId;
    public Context context;
    public String optimizedUrl;
    public View btnNextChannel;
    public View btnPreviousChannel;
    public View aspectRatioButton;
    public View btnSubtitle;
    public View informationButton;
    public RelativeLayout epgLayout;
    public View dimView;
    public SimpleDateFormat simpleDateFormat;
    public String streamUrl = "";
    public String currentPlaybackUrl = "";
    public int selectedIndex = 0;
    public Boolean isPlaybackAllowed = Boolean.TRUE;
    public int savedIndex = 0;
    public int bufferCount = 0;
    public String contentType = "";
    public String streamId = "";
    public String categoryName = "";
    public int contentCategoryType = 0;

    public final void init() {
        channelDbHelper = new ChannelDbHelper(context);
        new EpisodeDatabase(context);
        hideSeekHandler = new Handler();
        appSettings = new AppSettings(context);
        new PlayerPreferences(context);
        apiClient = new DatabaseHelper(this);
        mainHandler = new Handler();
        seekTimerHandler = new Handler();
        delayHandler = new Handler();
        // One pattern feeds both formatters so install date and current date format identically.
        // Locale.US keeps digits and month names the same on every device locale.
        String dateFormatPattern = StringDecoder.decrypt("ScKit-213a35d1e8ed1323a5aaf735d604abab167618cc68147f6807478d96e63bfb1a",
                "ScKit-97580523715da48a");
        simpleDateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);
        dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);
        parsedDate = new Date();
        sharedPreferences = getSharedPreferences(StringDecoder.decrypt("ScKit-2f46c3f956d9d97c71daa81e41cc9d67",
                "ScKit-97580523715da48a"), 0);
        channelStatusPrefs = getSharedPreferences(StringDecoder.decrypt("ScKit-bd2734baeb5afec24b7bb7775819516cf740f293cce626d77d4bfa3ae509e6c7",
                "ScKit-d402feb1898bc245"), 0);
        channelErrorEditor = channelStatusPrefs.edit();
        userSessionPrefs = getSharedPreferences(StringDecoder.decrypt("ScKit-bd2734baeb5afec24b7bb7775819516c9445e6a80e86d626f5b44ad581291396",
                "ScKit-d402feb1898bc245"), 0);
        errorListEditor = userSessionPrefs.edit();
        // The same string is used as the preferences file name and as the key read from it
        String settingsPrefsName = StringDecoder.decrypt("ScKit-97b99c1cea64457ffc3ce743bdd92807",
                "ScKit-d402feb1898bc245");
        sharedPrefs = context.getSharedPreferences(settingsPrefsName, 0);
        userDetailsPreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-c2149013d2defba6061e2f5e0e0247224125a0babdf2f0748d628606bf22e27e",
                "ScKit-d402feb1898bc245"), 0);
        failurePreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-093c3d54d972d7661acdcaa0087e1d788ec5eaf4bbce7340ed4f9c874c084936",
                "ScKit-d402feb1898bc245"), 0);
        seasonDataPreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-22721bb07754d0888176af41ecfb7ec6fc0a213c0753045cf5adb7d90a964789",
                "ScKit-bc80f09ac5d59490"), 0);
        failureEditor = failurePreferences.edit();
        seasonEditor = seasonDataPreferences.edit();
        userDetailsEditor = userDetailsPreferences.edit();
        // Every init() empties these three preference files, so values stored by an earlier
        // session are never visible to playback. apply() writes asynchronously, which is enough
        // for later reads through the same SharedPreferences instance.
        failureEditor.clear();
        failureEditor.apply();
        seasonEditor.clear();
        seasonEditor.apply();
        userDetailsEditor.clear();
        userDetailsEditor.apply();
        episodeDetails = EpisodeDataManager.getInstance().getEpisodes();
        String userMode = PrefsStore.getUserMode(context);
        String defaultUserMode = StringDecoder.decrypt("ScKit-f1f236a03eca3a57de01baf25ac71cac",
                "ScKit-bc80f09ac5d59490");
        if (userMode.equals(defaultUserMode)) {
            userType = defaultUserMode;
        } else {
            userType = StringDecoder.decrypt("ScKit-b4579d9707a5f75c0e847805947cb2b4",
                    "ScKit-bc80f09ac5d59490");
        }
        String savedUserName = sharedPreferences.getString(StringDecoder.decrypt("ScKit-2489ae5ad1656c884844a5ce038cecf8",
                "ScKit-bc80f09ac5d59490"), "");
        String savedPassword = sharedPreferences.getString(StringDecoder.decrypt("ScKzn-286j05045u160j4iro762c48019vqht6",
                "ScKit-bc80f09ac5d59490"), "");
        String savedUrl = sharedPreferences.getString(StringDecoder.decrypt("ScKit-d0cf5b5fe23087ab140e8612df3f892f",
                "ScKit-08334052522fe032"), "");
        String serverMode = sharedPreferences.getString(StringDecoder.decrypt("ScKit-ef7e6ada8bf7f1c9391d92bba9dabebb",
                "ScKit-08334052522fe032"), "");
        String portValue = sharedPreferences.getString(StringDecoder.decrypt("ScKit-a12c22f406a2b025e087921d6250a4fb",
                "ScKit-08334052522fe032"), "");
        String defaultPort = sharedPreferences.getString(StringDecoder.decrypt("ScKit-03fa877c26c1d2a3f4cd7d970ab493f1",
                "ScKit-08334052522fe032"), "");
        String alternatePort = sharedPreferences.getString(StringDecoder.decrypt("ScKit-5f6d59df2e34157ae50f606634b9c8fa",
                "ScKit-08334052522fe032"), "");
        this.savedPlayerSetting = sharedPrefs.getString(settingsPrefsName, "");
        // The hash only narrows the choice, and equals() confirms it. Any unknown or empty mode
        // yields -1, which takes the last branch below: default prefix and default port.
        int hashCode = serverMode.hashCode();
        int serverModeIndex;
        if (hashCode != 3213448) {
            if (hashCode != 3504631) {
                if (hashCode == 99617003
                        && serverMode.equals(StringDecoder.decrypt("ScKit-e0f8881ddef077d89a03291631e56278",
                        "ScKit-08334052522fe032"))) {
                    serverModeIndex = 1;
                } else {
                    serverModeIndex = -1;
                }
            } else if (serverMode.equals(StringDecoder.decrypt("ScKit-981acefa74fab0a47a91b37fe47c39be",
                    "ScKit-24eb2549278b3cf8"))) {
                serverModeIndex = 2;
            } else {
                serverModeIndex = -1;
            }
        } else if (serverMode.equals(StringDecoder.decrypt("ScKit-abaacace7baa04305736c24d7ee41eaa",
                "ScKit-24eb2549278b3cf8"))) {
            serverModeIndex = 0;
        } else {
            serverModeIndex = -1;
        }
        String defaultPrefix = StringDecoder.decrypt("ScKit-4e6a9f287f31ae473058b215a3f2f893",
                "ScKit-24eb2549278b3cf8");
        StringBuilder builder;
        // Resulting URL rules: mode 0 gets defaultPrefix and defaultPort. Mode 1 gets secondPrefix
        // and keeps the stored port. Mode 2 gets thirdPrefix and alternatePort. Any other mode
        // keeps either of the first two prefixes, else gets defaultPrefix, and uses defaultPort.
        if (serverModeIndex != 0) {
            String secondPrefix = StringDecoder.decrypt("ScKit-6a7e9b266402a91a4787bb7d39ba9e3d",
                    "ScKit-24eb2549278b3cf8");
            if (serverModeIndex == 1) {
                // The prefix is added only when missing, so a stored URL that already carries it
                // is not doubled.
                if (!savedUrl.startsWith(secondPrefix)) {
                    savedUrl = secondPrefix + savedUrl;
                }
            } else if (serverModeIndex == 2) {
                String thirdPrefix = StringDecoder.decrypt("ScKit-639ba1a3132da9421c3dcabd0f336cfa",
                        "ScKit-24eb2549278b3cf8");
                if (!savedUrl.startsWith(thirdPrefix)) {
                    savedUrl = thirdPrefix + savedUrl;
                }
                portValue = alternatePort;
            } else {
                if (!savedUrl.startsWith(defaultPrefix) && !savedUrl.startsWith(secondPrefix)) {
                    builder = new StringBuilder();
                    savedUrl = builder.append(defaultPrefix).append(savedUrl).toString();
                }
                portValue = defaultPort;
            }
        } else {
            if (!savedUrl.startsWith(defaultPrefix)) {
                builder = new StringBuilder();
                savedUrl = builder.append(defaultPrefix).append(savedUrl).toString();
            }
            portValue = defaultPort;
        }
        epgLayout = (RelativeLayout) findViewById(com.rvsmarters.com.R.id.rl_epg_layout);
        Intent intent = getIntent();
        String selectedIndexKey = StringDecoder.decrypt("ScKit-b930fb91116e04729684e7160ffb7fcf",
                "ScKit-7cca1fa15c0297df");
        selectedIndex = intent.getIntExtra(selectedIndexKey, 0);
        contentCategoryType = getIntent()
                .getIntExtra(StringDecoder.decrypt("ScKit-25255e7708e45030a8b217e99b07937fadd5c6ebec92ff71cb4a752cb1664278",
                "ScKit-7cca1fa15c0297df"), 0);
        // The content type must be present in the intent. It is dereferenced below without a null
        // check.
        contentType = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-02615fd92b707d0e6cdd6a1e8891626f",
                "ScKit-7cca1fa15c0297df"));
        seriesId = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-46ca6bd0c24597e37de326eb289b9cd1",
                "ScKit-7cca1fa15c0297df"));
        String firstPathExtra = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-7bd67cf14c2e9b29b686aa072844c7ad9ad6f90a21def0087f4a9efd29c120b8",
                "ScKit-4279020d80742975"));
        String secondPathExtra = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-6d9df85c3064f87a22f49b8ce260448d9a3f1ddbd2b8a8070fe8a8f3f3095ea2",
                "ScKit-4279020d80742975"));
        this.streamId = getIntent()
                .getStringExtra(StringDecoder.decrypt("ScKit-7d7018148684e6c60b403af7c8fac747",
                "ScKit-4279020d80742975"));
        String currentContentType = contentType;
        String primaryContentType = StringDecoder.decrypt("ScKit-52b7340e5b819c03f4ce6b7f34c10634",
                "ScKit-4279020d80742975");
        if (currentContentType.equals(primaryContentType)) {
            String playerSetting = this.savedPlayerSetting;
            String fallbackPlayerSetting = StringDecoder.decrypt("ScKit-cdeaef68ecc56e0d7bd7515cc5255a24",
                    "ScKit-4279020d80742975");
            if (playerSetting == null || playerSetting.isEmpty() || this.savedPlayerSetting.equals("")
                    || !this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-ee5005716ce04e7a92eff4a3960898e6",
                    "ScKit-3a89200d6535189b"))) {
                String playerSettingCheck = this.savedPlayerSetting;
                if (playerSettingCheck == null || playerSettingCheck.isEmpty() || this.savedPlayerSetting.equals("")
                        || !this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-2368bdebc2574863ff3a17eb724f8a41",
                        "ScKit-3a89200d6535189b"))) {
                    String playerSettingValue = this.savedPlayerSetting;
                    if (playerSettingValue != null && !playerSettingValue.isEmpty() && !this.savedPlayerSetting.equals("")) {
                        this.savedPlayerSetting.equals(StringDecoder.decrypt("ScKit-ca16ca196e02e360a55dfd12d0213c73",
                                "ScKit-3a89200d6535189b"));
                    }
                }
            }
            // For the primary content type, the saved player setting is always replaced by this
            // fallback, whatever value was stored.
            this.savedPlayerSetting = fallbackPlayerSetting;
        }
        String typeToMatch = contentType;
        int hashCode1 = typeToMatch.hashCode();
        String urlContentType = StringDecoder.decrypt("ScKit-e126b1b103ffe38c505b874fe77d8200",
                "ScKit-3a89200d6535189b");
        int contentTypeIndex;
        // Maps the content type to an index from 0 to 5. An unknown type gives -1, and then
        // neither streamUrl nor currentPlaybackUrl is set, so both stay empty.
        switch (hashCode1) {
            case -1068259517:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ab5f96517d46759ac6397135298116ea",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 0;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case -905838985:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ade08a654044300996385a5a22e711df",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 1;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 48678559:
                if (typeToMatch.equals(primaryContentType)) {
                    contentTypeIndex = 2;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 336662217:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-ee3b29be8f35122449acfe713ed5590b",
                        "ScKit-7040e4b75eefcfe9"))) {
                    contentTypeIndex = 5;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 781644544:
                if (typeToMatch.equals(urlContentType)) {
                    contentTypeIndex = 4;
                    break;
                }
                contentTypeIndex = -1;
                break;
            case 993558001:
                if (typeToMatch.equals(StringDecoder.decrypt("ScKit-d9c8560966c0ed37feee3f71bdbd0d6a",
                        "ScKit-3a89200d6535189b"))) {
                    contentTypeIndex = 3;
                    break;
                }
                contentTypeIndex = -1;
                break;
            default:
                contentTypeIndex = -1;
                break;
        }
        String hostSeparator = StringDecoder.decrypt("ScKit-68cb8b5e90808e16012e95b32de2c73b",
                "ScKit-7040e4b75eefcfe9");
        String pathSeparator = StringDecoder.decrypt("ScKit-730572ab094b785065bc1fd35f8f6d5e",
                "ScKit-7040e4b75eefcfe9");
        String builtUrl;
        StringBuilder urlBuilder;
        String streamPath;
        // Indexes 0 and 1 build host, port, a type-specific path, user and password. Index 2 also
        // appends the two path extras. Index 3 takes the URL from the intent into streamUrl.
        // Indexes 4 and 5 take it into currentPlaybackUrl instead.
        if (contentTypeIndex != 0) {
            if (contentTypeIndex != 1) {
                if (contentTypeIndex != 2) {
                    String urlExtraKey = StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8",
                            "ScKit-83f94198250d7cae");
                    if (contentTypeIndex != 3) {
                        if (contentTypeIndex == 4 || contentTypeIndex == 5) {
                            currentPlaybackUrl = getIntent().getStringExtra(urlExtraKey);
                        }
                    } else {
                        builtUrl = getIntent().getStringExtra(urlExtraKey);
                        streamUrl = builtUrl;
                    }
                } else {
                    // Same key and default as the earlier read, so the value does not change.
                    selectedIndex = getIntent().getIntExtra(selectedIndexKey, 0);
                    // Resulting shape: url + hostSeparator + port + path + user + separator +
                    // password + separator + extra1 + separator + extra2 + separator. The URL
                    // always ends with a separator.
                    builtUrl = savedUrl + hostSeparator + portValue
                            + StringDecoder.decrypt("ScKit-e390debc2828fc604f372b6c55d47428",
                            "ScKit-83f94198250d7cae") + savedUserName + pathSeparator + savedPassword + pathSeparator
                            + firstPathExtra + pathSeparator + secondPathExtra + pathSeparator;
                    streamUrl = builtUrl;
                }
            } else {
                urlBuilder = new StringBuilder();
                urlBuilder.append(savedUrl);
                urlBuilder.append(hostSeparator);
                urlBuilder.append(portValue);
                streamPath = StringDecoder.decrypt("ScKit-a1e4f8f5e33c3ec21a8f06af5afa686c",
                        "ScKit-83f94198250d7cae");
                builtUrl = urlBuilder.append(streamPath).append(savedUserName).append(pathSeparator).append(savedPassword).append(pathSeparator).toString();
                streamUrl = builtUrl;
            }
        } else {
            urlBuilder = new StringBuilder();
            urlBuilder.append(savedUrl);
            urlBuilder.append(hostSeparator);
            urlBuilder.append(portValue);
            streamPath = StringDecoder.decrypt("ScKit-e159e4ba0b03d1eb37a9ef7d407b5701",
                    "ScKit-83f94198250d7cae");
            builtUrl = urlBuilder.append(streamPath).append(savedUserName).append(pathSeparator).append(savedPassword).append(pathSeparator).toString();
            streamUrl = builtUrl;
        }
        // For content types 4 and 5 streamUrl is still empty here, so this is empty too. Their URL
        // lives in currentPlaybackUrl.
        optimizedUrl = AppUtils.stripSpaces(streamUrl);
        seekLayout = (LinearLayout) findViewById(com.rvsmarters.com.R.id.ll_seek_overlay);
        seekText = (TextView) findViewById(com.rvsmarters.com.R.id.tv_seek_overlay);
        loadingIndicator = (ProgressBar) findViewById(com.rvsmarters.com.R.id.app_video_loading);
        this.currentEpisodeId = AppUtils.decodeBase64(ConfigValues.getPackage());
        videoStatusLayout = (LinearLayout) findViewById(com.rvsmarters.com.R.id.app_video_status);
        videoStatusText = (TextView) findViewById(com.rvsmarters.com.R.id.app_video_status_text);
        // Previous and next controls are hidden for two content types and wired for the rest. Both
        // branches use these two views without null checks, so the layout must contain them.
        if (!contentType.equals(urlContentType)
                && !contentType.equals(StringDecoder.decrypt("ScKit-8c90a16f0b4476b9bca2860dd490339e",
                "ScKit-33f7745196194532"))) {
            // Setting the listener again below replaces it with the same one, so these calls are
            // repeated without effect.
            findViewById(com.rvsmarters.com.R.id.exo_nextt).setOnClickListener(this);
            findViewById(com.rvsmarters.com.R.id.exo_prevv).setOnClickListener(this);
            View prevButton = findViewById(com.rvsmarters.com.R.id.exo_prevv);
            btnPreviousChannel = prevButton;
            if (prevButton != null) {
                prevButton.setOnClickListener(this);
            }
            View nextButton = findViewById(com.rvsmarters.com.R.id.exo_nextt);
            btnNextChannel = nextButton;
            if (nextButton != null) {
                nextButton.setOnClickListener(this);
            }
        } else {
            findViewById(com.rvsmarters.com.R.id.exo_nextt).setVisibility(View.GONE);
            findViewById(com.rvsmarters.com.R.id.exo_prevv).setVisibility(View.GONE);
        }
        View aspectButton = findViewById(com.rvsmarters.com.R.id.btn_aspect_ratio);
        aspectRatioButton = aspectButton;
        if (aspectButton != null) {
            aspectButton.setOnClickListener(this);
        }
        View subtitleButton = findViewById(com.rvsmarters.com.R.id.exo_subtitlee);
        btnSubtitle = subtitleButton;
        if (subtitleButton != null) {
            subtitleButton.setOnClickListener(this);
        }
        apiUrl = AppUtils.decodeBase64(PackageNames.getApiUrlStart() + IjkListPreference.getApiUrlEnd());
        View forwardButton = findViewById(com.rvsmarters.com.R.id.exo_ffwdd);
        dimView = forwardButton;
        if (forwardButton != null) {
            forwardButton.setOnClickListener(this);
        }
        View rewindButton = findViewById(com.rvsmarters.com.R.id.exo_reww);
        informationButton = rewindButton;
        if (rewindButton != null) {
            rewindButton.setOnClickListener(this);
        }
        seasonId = AppUtils.decodeBase64(ConfigKeys.getLabel());
        // This and the package name below are the values the validity check compares against
        // seasonId and currentEpisodeId.
        playerContentName = getAppLabel(context);
        playerContentId = getApplicationContext().getPackageName();
        channelList = new ArrayList<>();
        baseUrl = AppUtils.decodeBase64(IjkListPreference.getBaseUrlStart() + IjkListPreference.getBaseUrlEnd());
        channelList = NameFilter.getInstance().getLiveStreams();
        nextEpisodeLayout = (RelativeLayout) findViewById(com.rvsmarters.com.R.id.rl_next_episode);
        String contentTypeForPlayback = contentType;
        int hashCode2 = contentTypeForPlayback.hashCode();
        int playbackModeIndex;
        // Mode 0 is the same content type as index 3 above and plays downloaded files. Mode 1 is
        // the URL content type and plays currentPlaybackUrl. Any other type starts no playback
        // from this method.
        if (hashCode2 != 781644544) {
            if (hashCode2 == 993558001
                    && contentTypeForPlayback.equals(StringDecoder.decrypt("ScKit-6eeea086bd3cf93c766858c9be95b69c",
                    "ScKit-0d78615ef4601405"))) {
                playbackModeIndex = 0;
            } else {
                playbackModeIndex = -1;
            }
        } else if (contentTypeForPlayback.equals(urlContentType)) {
            playbackModeIndex = 1;
        } else {
            playbackModeIndex = -1;
        }
        if (playbackModeIndex != 0) {
            if (playbackModeIndex == 1) {
                String playbackUrl = currentPlaybackUrl;
                // The playback URL must contain this delimiter: lastIndexOf returns -1 when it is
                // absent, and substring(0, -1) then throws StringIndexOutOfBoundsException. A null
                // URL, when the intent extra is missing, throws NullPointerException here.
                String urlWithoutExtension = playbackUrl.substring(0,
                        playbackUrl.lastIndexOf(StringDecoder.decrypt("ScKit-1236430fef80d9e5c43a92e91109498a",
                        "ScKit-06bb3f4ca68385ef")));
                // lastIndexOf + 1 is 0 when no path separator is present, so the whole remaining
                // string becomes the file name.
                String streamFileName = urlWithoutExtension.substring(urlWithoutExtension.lastIndexOf(pathSeparator) + 1);
                String statusMessage = AppUtils.decodeBase64(SdkInfo.getMessageStart() + SdkInfo.getMessageEnd());
                SimpleDateFormat formatter = this.simpleDateFormat;
                long installTime = InstallTimeProvider.getInstallTime(context);
                // Once enough days have passed, playback is blocked unless the app label and package match the expected values
                validityCheck: {
                    // Both dates are formatted with the same Locale.US pattern before being
                    // compared. Until the install date is at least ThresholdConfig.getMaxDays()
                    // days before now, the identity check below is skipped and playback stays
                    // allowed.
                    if (daysBetween(formatter, formatter.format(new Date(installTime)), dateFormat.format(parsedDate)) >= ThresholdConfig.getMaxDays()) {
                        String expectedLabel = seasonId;
                        // If either expected value is null, nothing is blocked. Otherwise playback
                        // is allowed only when the app label matches and the package also matches.
                        if (expectedLabel != null && this.currentEpisodeId != null) {
                            if (playerContentName.equals(expectedLabel)) {
                                if (seasonId == null) {
                                    break validityCheck;
                                }
                                String expectedPackage = this.currentEpisodeId;
                                if (expectedPackage == null || playerContentId.equals(expectedPackage)) {
                                    break validityCheck;
                                }
                            }
                            // Once this is false, nothing further sets it back in this method, so
                            // startPlayback() is never reached for this launch.
                            isPlaybackAllowed = Boolean.FALSE;
                            videoStatusLayout.setVisibility(View.VISIBLE);
                            videoStatusText.setText(statusMessage + baseUrl + apiUrl);
                        }
                    }
                }
                // If playback is blocked, the index stays at selectedIndex. If it is allowed, it
                // is overwritten with savedIndex just before starting.
                PlayerLauncher.getInstance().setIndex(selectedIndex);
                loadEpisodeInfo(streamFileName);
                refreshPlayerState();
                if (isPlaybackAllowed) {
                    videoUri = Uri.parse(currentPlaybackUrl);
                    // Playback of a new URL starts with the buffer counter reset and from position
                    // 0 (set below).
                    bufferCount = 0;
                    PlayerLauncher.getInstance().setCategoryType(contentCategoryType);
                    PlayerLauncher.getInstance().setCategoryName(categoryName);
                    PlayerLauncher.getInstance().setIndex(savedIndex);
                    PlayerLauncher.getInstance().setSelectedIndex(selectedIndex);
                    PlayerLauncher.getInstance().setSeekPosition(0L);
                    PlayerLauncher.getInstance().setFirstLaunch(true);
                    PlayerLauncher.getInstance().setAutoPlay(true);
                    PlayerLauncher.getInstance().setFromDownloads(false);
                    startPlayback();
                }
            }
        } else {
            this.downloadedFiles = new ArrayList<>();
            loadDownloadedFiles();
            ArrayList<File> files = this.downloadedFiles;
            // A null or empty list of downloaded files shows the no-channel message instead of
            // starting playback.
            if (files != null && files.size() != 0) {
                playDownloaded(this.downloadedFiles, selectedIndex);
            } else {
                showNoChannelFound();
            }
        }
        episodePreferences = context.getSharedPreferences(StringDecoder.decrypt("ScKit-711b857f2425c8cc55ef6472568080e9",
                "ScKit-7501ffc97f0da5c9"), 0);
        episodeEditor = episodePreferences.edit();
        // The same decoded string is used as both the preferences file name and the key written
        // into it.
        episodeEditor.putString(StringDecoder.decrypt("ScKit-711b857f2425c8cc55ef6472568080e9",
                "ScKit-7501ffc97f0da5c9"),
                StringDecoder.decrypt("ScKit-f1fbb0773e37d98c740c4a585b105d73",
                "ScKit-dad886262fd3a6d2"));
        episodeEditor.apply();
    }
}
