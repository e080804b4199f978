/*
 * Runs a network speed test screen. A button press starts a worker thread that waits for a
 * RemoteFetcher to finish loading a host table. It then picks the nearest host not listed in
 * excludedHosts and runs PingTester, DownloadTester and UploadTester strictly one after another.
 * The worker polls each tester, posts its live and final readings to the labels, redraws one line
 * chart per phase, and turns a needle image through speedToAngle during download and upload. Every
 * view change is posted with runOnUiThread, and the worker shares speedTester, excludedHosts and
 * the static needle angles with the activity. The button stays disabled while a run is in
 * progress, and FocusScaleListener scales it on focus changes.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.core.util.network.PingTester;
import app.player.core.util.network.DownloadTester;
import app.player.core.util.network.UploadTester;
import app.player.launch.RemoteFetcher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import app.strings.StringDecoder;

/**
 * Fields annotated with BindView are filled by ButterKnife.bind in onCreate, so they can be used
 * only after setContentView and bind have run.
 */
public class SpeedTestActivity extends AppCompatActivity {

    @BindView(R.id.test_button)
    public Button test_button;

    /**
     * Made visible when a test starts; it holds the three chart containers looked up by id in the
     * worker.
     */
    @BindView(R.id.graph)
    public LinearLayout graph_chart;

    /**
     * The gauge needle; each download or upload reading starts a RotateAnimation on it.
     */
    @BindView(R.id.bar_speed)
    public ImageView bar_speed;

    @BindView(R.id.ping_text)
    public TextView ping_text;

    @BindView(R.id.down_text)
    public TextView down_text;

    @BindView(R.id.upl_text)
    public TextView upl_text;

    /**
     * Set to this in onCreate; used to build PlayerPreferences and to show the toast when the
     * worker thread cannot be created.
     */
    public Context ctx;
    /**
     * Created in onCreate, again in onResume, and in startSpeedTest when it is null. The worker
     * sets it to null on a timeout or when no host is found, so the next press builds and starts a
     * new fetcher. The UI thread and the worker both read and write it.
     */
    public RemoteFetcher speedTester;

    /**
     * Static, so it is shared by every instance of this activity. Each needle animation starts
     * from this angle, and the worker moves it to targetAngle after posting each animation.
     */
    public static int currentAngle = 0;

    /**
     * The last result of speedToAngle; written by the worker and read by the posted animation
     * runnable.
     */
    public static int targetAngle;

    /**
     * Replaced with a new animation for every download or upload reading.
     */
    public RotateAnimation needleAnimation;

    /**
     * Its cached value decides which layout onCreate inflates.
     */
    public PlayerPreferences deviceInfo;

    // maps a measured speed to the rotation angle of the gauge needle
    public int speedToAngle(double speed) {
        // Piecewise linear with a steeper slope at low speeds; the bands meet at 10 (90), 30
        // (150), 50 (180) and 100 (240). For example, 5 gives 30 + 30 = 60, 20 gives 90 + 30 =
        // 120, 40 gives 150 + 15 = 165 and 75 gives 180 + 30 = 210. Every speed above 100 returns
        // 240. The int casts truncate, so 0.5 gives 15 and 1.5 gives 30 + 9 = 39.
        if (speed <= 1) return (int) (speed * 30);
        else if (speed <= 10) return 30 + (int) (speed * 6);
        else if (speed <= 30) return 90 + (int) ((speed - 10) * 3);
        else if (speed <= 50) return 150 + (int) ((speed - 30) * 1.5);
        else if (speed <= 100) return 180 + (int) ((speed - 50) * 1.2);
        else return 240;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ctx = this;
        super.onCreate(savedInstanceState);

        // Built before setContentView because the layout choice depends on its cached value.
        deviceInfo = new PlayerPreferences(ctx);

        // Uses the TV layout when the cached value equals UpdateConfig.infoSelector, and the
        // standard layout otherwise.
        if (deviceInfo.getCachedValue().equals(UpdateConfig.infoSelector)) {
            setContentView(R.layout.activity_speed_test_tv);
        } else {
            setContentView(R.layout.activity_speed_test);
        }
        // Must come after setContentView, since it looks up the annotated ids in whichever layout
        // was just set.
        ButterKnife.bind(this);

        // Created before any run can begin, because the worker calls contains on it while choosing
        // a host; an empty set skips no host.
        excludedHosts = new HashSet<>();

        // Starts loading the host table early so it may be ready by the first press. If the
        // constructor throws, the field stays as it was and startSpeedTest creates a fetcher when
        // it finds null.
        try {
            speedTester = new RemoteFetcher(this);
            speedTester.start();
        } catch (Exception e) {

        }

        // The listener keeps the button as its focusedView and swaps its background and scale on
        // focus changes.
        if (test_button != null) {
            test_button.setOnFocusChangeListener(new FocusScaleListener(test_button));
        }
        // Dereferences test_button directly, so the bind above must have filled it.
        setupTestButton();
    }

    @Override
    public void onResume() {
        // Each resume builds and starts a fresh RemoteFetcher and replaces the reference in the
        // field; exceptions are ignored as in onCreate.
        super.onResume();
        try {
            speedTester = new RemoteFetcher(this);
            speedTester.start();
        } catch (Exception e) {

        }
    }

    /**
     * Installs the click handler that starts a run.
     */
    public final void setupTestButton() {

        test_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled so a second tap cannot start a parallel run. The timeout, no-host and
                // all-done paths enable it again.
                test_button.setEnabled(false);
                // Goes through the static helper, which just calls startSpeedTest on this
                // instance.
                triggerStartTest(SpeedTestActivity.this);
            }
        });
    }

    /**
     * Delegates to the instance method; it adds no logic of its own.
     */
    public static void triggerStartTest(SpeedTestActivity activity) {
        activity.startSpeedTest();
    }

    /**
     * Runs on the UI thread and only prepares and launches the worker thread, so it returns at
     * once. An exception thrown here is caught by the outer catch and ignored.
     */
    public final void startSpeedTest() {
        try {

            // Reached after a timeout or no-host path nulled the field, or if creation failed
            // earlier. The worker below waits for this new fetcher to finish.
            if (speedTester == null) {
                speedTester = new RemoteFetcher(this);
                speedTester.start();

            }

            if (speedTester != null) {
                // Shows the chart area before the worker fills it.
                graph_chart.setVisibility(View.VISIBLE);
                // The pattern comes from StringDecoder. This formatter is used only inside
                // runnables posted to the UI thread, so it is never called from the worker itself.
                final DecimalFormat df = new DecimalFormat(StringDecoder.StringDecryptor("ScKit-493cd3cbea2942ec7d777fca7e8058dc", "ScKit-ab93c2eda304d867"));
                try {
                    // Everything in run() executes off the UI thread, which is why each label,
                    // button and chart change below is wrapped in runOnUiThread.
                    Thread x = new Thread(new Runnable() {
                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Shows the ping_based text while the worker waits for the
                                    // fetcher.
                                    test_button.setText(getResources().getString(R.string.ping_based));
                                }
                            });


                            // 600 polls of 100 ms each, so the wait lasts about 60 seconds before
                            // giving up.
                            int timeout = 6 * 100;

                            // now, we wait for speedtester thread
                            // to finish its testing
                            while (!speedTester.isFinished()) {
                                // Counts down before sleeping. After the 600th pass the count
                                // reaches 0 and the timeout branch runs.
                                timeout--;
                                // we wait 100ms before checking again
                                try {

                                    // An interrupt only shortens this one sleep; the countdown
                                    // goes on.
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                }
                                // if it could not finish in time,
                                // we stop listening to it and tell the user
                                if (timeout <= 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Toast.makeText(getApplicationContext(), StringDecoder.StringDecryptor("ScKit-d107db28e697b2bdf9e6f3a1bb660701d27cbcdb328f5f5cf631baffbfb76157", "ScKit-4a31bb64e4aaad14"), Toast.LENGTH_LONG).show();
                                            // Enables the button again so the user can retry after
                                            // a timeout.
                                            test_button.setEnabled(true);
                                            test_button.setText(getResources().getString(R.string.restart_test));
                                        }
                                    });
                                    // make used speedtester null, so later in time
                                    // he can try again
                                    speedTester = null;
                                    // Ends the worker without running any tester.
                                    return;
                                }
                            }

                            // Both maps use the same integer keys. In each details list, entries 0
                            // and 1 are read as latitude and longitude, entry 2 is shown on the
                            // button, entry 5 is matched against excludedHosts and entry 6 becomes
                            // the ping target.
                            HashMap<Integer, String> hosts = speedTester.getTitles();
                            HashMap<Integer, List<String>> details = speedTester.getDetails();


                            // find closest host,
                            // skipping the hosts in the excluded host list
                            double lat = speedTester.getFirstValue();
                            // These two values serve as the device's latitude and longitude in the
                            // distance computation.
                            double lon = speedTester.getSecondValue();
                            int index = 0;
                            // Only a host strictly closer than this starting bound can be chosen.
                            // If none is closer, index keeps its initial 0.
                            double minimal = 1.9349458E7;
                            double closestDistance = 0.0;
                            {
                                // Linear scan over every key. Because the comparison is strict, a
                                // tie keeps whichever key the HashMap iteration reached first.
                                for (int key : hosts.keySet()) {
                                    if (excludedHosts.contains(details.get(key).get(5))) {
                                        continue;
                                    }


                                    // The Location objects exist only so distanceTo can compute
                                    // the distance; the provider name comes from StringDecoder.
                                    Location me = new Location(StringDecoder.StringDecryptor("ScKit-c563cebcbe7a1413068266b080b840ba", "ScKit-41ea52a79f3fd0fb"));
                                    me.setLatitude(lat);
                                    me.setLongitude(lon);
                                    List<String> detailsA = details.get(key);
                                    Location ohyes = new Location(StringDecoder.StringDecryptor("ScKit-ea82b6ae5864c0fd5037a445df676ed8", "ScKit-41ea52a79f3fd0fb"));
                                    ohyes.setLatitude(Double.parseDouble(detailsA.get(0)));
                                    ohyes.setLongitude(Double.parseDouble(detailsA.get(1)));
                                    // Android's distanceTo returns the distance in metres.
                                    double distance = me.distanceTo(ohyes);

                                    // A closer host replaces the current best and lowers the bound
                                    // for later hosts.
                                    if (minimal > distance) {
                                        closestDistance = distance;
                                        minimal = closestDistance;
                                        index = key;
                                    }
                                }
                            }


                            // Can be null when index is 0 and no key 0 exists; the null check on
                            // list below returns before url is used.
                            final String url = hosts.get(index);

                            final List<String> list = details.get(index);
                            // Reached when the chosen key has no details, for example key 0 when
                            // no host qualified. The button is enabled again on this path, and
                            // the fetcher is dropped, as on a timeout, so a retry fetches again.
                            if (list == null) {
                                speedTester = null;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        test_button.setEnabled(true);
                                        test_button.setText(getResources().getString(R.string.problem_host));
                                    }
                                });
                                return;
                            }
                            // Converts metres to kilometres for display; for example, 12345 m
                            // becomes 12.345 before it is formatted.
                            final double distance = closestDistance / 1000;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Puts the host label (entry 2) and the formatted distance
                                    // into the button text, using a format string from
                                    // StringDecoder.
                                    test_button.setText(String.format(StringDecoder.StringDecryptor("ScKit-5fb35165c54b14661257a23dc277dfbbbb910344e26b0b33e557effad384bdc8c7baa13721e9c1e97a42c3cfbc69eebf", "ScKit-7a29f5118eb35af6"), list.get(2), new DecimalFormat(StringDecoder.StringDecryptor("ScKit-e92e77e6a87efb191bf05ca78c2e9cf6", "ScKit-7a29f5118eb35af6")).format(distance)));
                                }
                            });


                            // Each of the three charts gets its own series renderer and
                            // multi-series renderer. They are plain objects, not views, so the
                            // worker can build them before posting to the UI thread.
                            final LinearLayout pingC = (LinearLayout) findViewById(R.id.ping);
                            final XYSeriesRenderer pingRender = new XYSeriesRenderer();
                            // Each renderer gets its own new fill object; fos is reassigned below,
                            // so no fill is shared between charts.
                            XYSeriesRenderer.FillOutsideLine fos = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                            fos.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-3328b2f31ac7d0da9984aa789a735af1", "ScKit-97525995daacf749")));
                            pingRender.addFillOutsideLine(fos);
                            pingRender.setDisplayChartValues(false);
                            pingRender.setShowLegendItem(false);
                            pingRender.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-59b4925f5b4357089c29d97f042d74f4", "ScKit-97525995daacf749")));
                            pingRender.setLineWidth(5f);
                            final XYMultipleSeriesRenderer multiPingRender = new XYMultipleSeriesRenderer();
                            // Axis labels, zoom, legend items and chart values are turned off.
                            // Color.argb with alpha 0 makes the margins transparent.
                            multiPingRender.setXLabels(0);
                            multiPingRender.setYLabels(0);
                            multiPingRender.setZoomEnabled(false);
                            multiPingRender.setXAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-30bdc22533046b187fcd3616ba004881", "ScKit-97525995daacf749")));
                            multiPingRender.setYAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-c330fcf288e90f98216e213195f8ed97", "ScKit-97525995daacf749")));
                            // Only the ping chart allows panning on both axes; the download and
                            // upload charts disable it.
                            multiPingRender.setPanEnabled(true, true);
                            multiPingRender.setZoomButtonsVisible(false);
                            multiPingRender.setMarginsColor(Color.argb(0, 0xff, 0, 0));
                            multiPingRender.addSeriesRenderer(pingRender);

                            // Download chart styling, identical to the ping chart except that
                            // panning is disabled.
                            final LinearLayout downlD = (LinearLayout) findViewById(R.id.download);
                            final XYSeriesRenderer downlRender = new XYSeriesRenderer();
                            fos = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                            fos.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-3328b2f31ac7d0da9984aa789a735af1", "ScKit-97525995daacf749")));
                            downlRender.addFillOutsideLine(fos);
                            downlRender.setDisplayChartValues(false);
                            downlRender.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-59b4925f5b4357089c29d97f042d74f4", "ScKit-97525995daacf749")));
                            downlRender.setShowLegendItem(false);
                            downlRender.setLineWidth(5f);
                            final XYMultipleSeriesRenderer multiDownlRender = new XYMultipleSeriesRenderer();
                            multiDownlRender.setXLabels(0);
                            multiDownlRender.setYLabels(0);
                            multiDownlRender.setZoomEnabled(false);
                            multiDownlRender.setXAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-30bdc22533046b187fcd3616ba004881", "ScKit-97525995daacf749")));
                            multiDownlRender.setYAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-c330fcf288e90f98216e213195f8ed97", "ScKit-97525995daacf749")));
                            multiDownlRender.setPanEnabled(false, false);
                            multiDownlRender.setZoomButtonsVisible(false);
                            multiDownlRender.setMarginsColor(Color.argb(0, 0xff, 0, 0));
                            multiDownlRender.addSeriesRenderer(downlRender);

                            // Upload chart styling, built the same way as the download chart.
                            final LinearLayout uploadD = (LinearLayout) findViewById(R.id.upload);
                            final XYSeriesRenderer uploadRender = new XYSeriesRenderer();
                            fos = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                            fos.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-3328b2f31ac7d0da9984aa789a735af1", "ScKit-97525995daacf749")));
                            uploadRender.addFillOutsideLine(fos);
                            uploadRender.setDisplayChartValues(false);
                            uploadRender.setColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-59b4925f5b4357089c29d97f042d74f4", "ScKit-97525995daacf749")));
                            uploadRender.setShowLegendItem(false);
                            uploadRender.setLineWidth(5f);
                            final XYMultipleSeriesRenderer multiUploadRender = new XYMultipleSeriesRenderer();
                            multiUploadRender.setXLabels(0);
                            multiUploadRender.setYLabels(0);
                            multiUploadRender.setZoomEnabled(false);
                            multiUploadRender.setXAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-30bdc22533046b187fcd3616ba004881", "ScKit-97525995daacf749")));
                            multiUploadRender.setYAxisColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-c330fcf288e90f98216e213195f8ed97", "ScKit-97525995daacf749")));
                            multiUploadRender.setPanEnabled(false, false);
                            multiUploadRender.setZoomButtonsVisible(false);
                            multiUploadRender.setMarginsColor(Color.argb(0, 0xff, 0, 0));
                            multiUploadRender.addSeriesRenderer(uploadRender);

                            // Clears the labels and charts left by a previous run before any new
                            // reading is posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ping_text.setText(StringDecoder.StringDecryptor("ScKit-d49f89d61f314181fe1668abbb146fd3", "ScKit-a5459fd04ec97edf"));
                                    pingC.removeAllViews();
                                    down_text.setText(StringDecoder.StringDecryptor("ScKit-453d6c6a01bc1e9eda4b339c80ae7348", "ScKit-a5459fd04ec97edf"));
                                    downlD.removeAllViews();
                                    upl_text.setText(StringDecoder.StringDecryptor("ScKit-453d6c6a01bc1e9eda4b339c80ae7348", "ScKit-a5459fd04ec97edf"));
                                    uploadD.removeAllViews();
                                }
                            });

                            // The worker appends one sample per pass. Each chart redraw copies its
                            // list into a new ArrayList before iterating over it.
                            final List<Double> pings = new ArrayList<>();
                            final List<Double> downloads = new ArrayList<>();
                            final List<Double> uploads = new ArrayList<>();


                            // The started flags make sure each tester is started once. The done
                            // flags are latched from isFinished only at the end of each pass, so a
                            // finished phase is reported on the following pass.
                            Boolean pingStarted = false;
                            Boolean pingDone = false;
                            Boolean downloadStarted = false;
                            Boolean downloadDone = false;
                            Boolean uploadStarted = false;
                            Boolean uploadDone = false;

                            // The ping target is details entry 6 with a string from StringDecoder
                            // removed, and 6 is passed as the second argument. The download URL is
                            // url with the last piece of url.split removed; the split pattern
                            // comes from StringDecoder, and replace removes every occurrence of
                            // that piece. The upload tester gets url unchanged.
                            final PingTester pingTester = new PingTester(list.get(6).replace(StringDecoder.StringDecryptor("ScKit-aec6af3fa88607e85081d73743e3606b", "ScKit-ffdeeb5c720f1f1f"), ""), 6);
                            final DownloadTester downloadTester = new DownloadTester(url.replace(url.split(StringDecoder.StringDecryptor("ScKit-36e862df5379800ace863fbbd4e0c9ec", "ScKit-ffdeeb5c720f1f1f"))[url.split(StringDecoder.StringDecryptor("ScKit-36e862df5379800ace863fbbd4e0c9ec", "ScKit-ffdeeb5c720f1f1f")).length - 1], ""));
                            final UploadTester uploadTester = new UploadTester(url);
                            // Each pass starts any phase that is due, posts readings, checks
                            // whether all phases are done, latches the done flags and then sleeps.
                            while (true) {
                                // Ping starts on the first pass.
                                if (!pingStarted) {
                                    pingTester.start();
                                    pingStarted = true;
                                }
                                // Download starts only once ping has finished, and upload only
                                // once download has finished, so the phases never overlap.
                                if (pingDone && !downloadStarted) {
                                    downloadTester.start();
                                    downloadStarted = true;
                                }
                                if (downloadDone && !uploadStarted) {
                                    uploadTester.start();
                                    uploadStarted = true;
                                }
                                // A final RTT of 0 is treated as an error and only printed to
                                // stdout. Otherwise the final value is posted again on every later
                                // pass until the loop ends.
                                if (pingDone) {
                                    //ping done
                                    if (pingTester.getFinalRtt() == 0) {
                                        //error
                                        System.out.println(StringDecoder.StringDecryptor("ScKit-668e32e77c913f53c43540067b7593c8", "ScKit-f99a29fe5dd82098"));
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ping_text.setText(df.format(pingTester.getFinalRtt()) + StringDecoder.StringDecryptor("ScKit-236daa0baea72118e0188c9d7c8f6930", "ScKit-7f41c3df666b58be"));
                                            }
                                        });
                                    }
                                } else {
                                    //test
                                    pings.add(pingTester.getInstantRtt());
                                    // While ping is running, the live RTT is shown and the chart
                                    // is rebuilt from all samples so far.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ping_text.setText(df.format(pingTester.getInstantRtt()) + StringDecoder.StringDecryptor("ScKit-da16468aa85213ac665c08c4b746542e", "ScKit-66cb70d9b9f40793"));
                                        }
                                    });
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Point x is the sample's position in the list and y
                                            // is the reading, so the samples [20, 25] plot as
                                            // (0,20) and (1,25).
                                            XYSeries series = new XYSeries("");
                                            series.setTitle("");
                                            int i = 0;
                                            for (double d : new ArrayList<>(pings)) {
                                                series.add(i, d);
                                                i++;
                                            }
                                            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                                            dataset.addSeries(series);
                                            GraphicalView chartView = ChartFactory.getLineChartView(getBaseContext(), dataset, multiPingRender);
                                            // The new chart view goes in at position 0. Older
                                            // views in the container are removed only when a run
                                            // starts.
                                            pingC.addView(chartView, 0);
                                        }
                                    });
                                }
                                // Download readings are handled only after ping is done. While the
                                // download runs, each pass records a sample, moves the needle and
                                // redraws the chart.
                                if (pingDone) {
                                    if (downloadDone) {
                                        //download done
                                        if (downloadTester.getFinalRate() == 0) {
                                            //error
                                            System.out.println(StringDecoder.StringDecryptor("ScKit-b954ad06921ac62edd6a42431582c7a6ab4cf88557ae1541bca15f1b89e6bf58", "ScKit-f99a29fe5dd82098"));
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    down_text.setText(df.format(downloadTester.getFinalRate()) + StringDecoder.StringDecryptor("ScKit-f57b315d737d34c7096643b7df9d2b5a", "ScKit-213fd9e48281a53c"));
                                                }
                                            });
                                        }
                                    } else {
                                        //test
                                        final double rate = downloadTester.getInstantRate();
                                        downloads.add(rate);
                                        // For example, a rate of 20 gives a target of 120 degrees.
                                        targetAngle = speedToAngle(rate);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // Rotates about the view's centre (0.5 relative on
                                                // both axes), linearly from the previous angle to
                                                // the new one. The 100 ms duration matches the
                                                // worker's 100 ms sleep during download and upload.
                                                needleAnimation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                needleAnimation.setInterpolator(new LinearInterpolator());
                                                needleAnimation.setDuration(100);
                                                bar_speed.startAnimation(needleAnimation);
                                                down_text.setText(df.format(downloadTester.getInstantRate()) + StringDecoder.StringDecryptor("ScKit-89fc0b700fd1c9acc90f7000935fd3d0", "ScKit-11d6fffd7873454d"));
                                            }
                                        });
                                        // Set on the worker right after posting, so the next
                                        // animation begins where this one was aimed.
                                        currentAngle = targetAngle;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                XYSeries series = new XYSeries("");
                                                series.setTitle("");
                                                int i = 0;
                                                for (double d : new ArrayList<>(downloads)) {
                                                    series.add(i, d);
                                                    i++;
                                                }
                                                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                                                dataset.addSeries(series);
                                                GraphicalView chartView = ChartFactory.getLineChartView(getBaseContext(), dataset, multiDownlRender);
                                                downlD.addView(chartView, 0);
                                            }
                                        });
                                    }
                                }
                                // Upload readings are handled only after download is done, in the
                                // same way as download: record a sample, move the needle, redraw
                                // the chart.
                                if (downloadDone) {
                                    if (uploadDone) {
                                        //upload done
                                        if (uploadTester.getFinalRate() == 0) {
                                            //error
                                            System.out.println(StringDecoder.StringDecryptor("ScKit-0f5a15b41ff18821da7148f8b3345a60", "ScKit-94418d2dd80990c2"));
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    upl_text.setText(df.format(uploadTester.getFinalRate()) + StringDecoder.StringDecryptor("ScKit-91485323535052914327e1c6f75391f5", "ScKit-50392123ca882d11"));
                                                }
                                            });
                                        }
                                    } else {
                                        //test
                                        final double rate = uploadTester.getInstantRate();
                                        uploads.add(rate);
                                        targetAngle = speedToAngle(rate);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same centred linear 100 ms rotation as the
                                                // download phase, so the needle continues from the
                                                // download's last angle.
                                                needleAnimation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                needleAnimation.setInterpolator(new LinearInterpolator());
                                                needleAnimation.setDuration(100);
                                                bar_speed.startAnimation(needleAnimation);
                                                upl_text.setText(df.format(uploadTester.getInstantRate()) + StringDecoder.StringDecryptor("ScKit-fcbc5ee27bab668dbc17dd7712340524", "ScKit-3f1693317efe96ef"));
                                            }
                                        });
                                        currentAngle = targetAngle;

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                XYSeries series = new XYSeries("");
                                                series.setTitle("");
                                                int i = 0;
                                                for (double d : new ArrayList<>(uploads)) {
                                                    // The first upload sample is always plotted as 0, so
                                                    // the chart starts at the origin; for example, [3.2,
                                                    // 5.1] plots (0,0) and (1,5.1).
                                                    if (i == 0) d = 0;
                                                    series.add(i++, d);
                                                }
                                                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                                                dataset.addSeries(series);
                                                GraphicalView chartView = ChartFactory.getLineChartView(getBaseContext(), dataset, multiUploadRender);
                                                uploadD.addView(chartView, 0);
                                            }
                                        });
                                    }
                                }
                                // Checked before the done flags are latched at the end of the
                                // pass. The loop therefore makes one more pass after upload
                                // finishes, which posts the final upload figure before it breaks.
                                if (pingDone && downloadDone && uploadDone) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            test_button.setEnabled(true);
                                            test_button.setText(getResources().getString(R.string.restart_test));
                                        }
                                    });
                                    //all done
                                    break;
                                }
                                // Latches completion. A tester that has finished stays done even
                                // if it is never polled again.
                                if (pingTester.isFinished()) pingDone = true;
                                if (downloadTester.isFinished()) downloadDone = true;
                                if (uploadTester.isFinished()) uploadDone = true;
                                // Polls every 300 ms while ping runs and every 100 ms afterwards,
                                // so ping adds a chart point about every 300 ms and download and
                                // upload about every 100 ms.
                                if (pingStarted && !pingDone) {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                    }
                                } else {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }


                        }
                    });
                    // Launches the worker; startSpeedTest returns while the run continues in the
                    // background.
                    x.start();
                } catch (Exception e) {
                    // Shown only if creating or starting the thread throws; failures inside the
                    // run are not caught here.
                    Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                //dit speed test runs in a non ui thread, anyway at some point of timer
                // we invoke main ui thread


            }
        } catch (Exception e) {

        }

    }


    /**
     * Each entry is compared with element 5 of a host's details list, and a host that matches is
     * skipped when the nearest host is chosen.
     */
    public HashSet<String> excludedHosts;


    /**
     * Inner class, so it can reach test_button. It animates the wrapped view's scale-style
     * properties, whose names come from StringDecoder, and swaps the button background.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View focusedView;

        public FocusScaleListener(View view) {
            focusedView = view;
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View view, boolean hasFocus) {
            // The background is changed only when the focused view's tag equals this string from
            // StringDecoder.
            String buttonTag = StringDecoder.StringDecryptor("ScKit-dd44cb3f4404b8b4f56f1b501bd77837", "ScKit-8a1fc4122439ee0a");
            if (hasFocus) {
                if (hasFocus) {
                    // On focus gain, both properties grow to 1.12 and a matching button switches
                    // to the blue background.
                    animateZoomPrimary(1.12f);
                    animateZoomSecondary(1.12f);

                    if (focusedView != null) {
                        if (focusedView.getTag() != null) {
                            if (focusedView.getTag().equals(buttonTag)) {
                                test_button.setBackgroundResource(R.drawable.blue_btn_effect);
                            }
                        }
                    }

                }
            } else {
                if (hasFocus) {
                    animateZoomPrimary(1.09f);
                    animateZoomSecondary(1.09f);
                } else {
                    // On focus loss, both properties return to 1.0.
                    animateZoomPrimary(1.0f);
                    animateZoomSecondary(1.0f);
                }
                animateFocusState(hasFocus);

                // Restores the dark background on a matching button when it loses focus.
                if (focusedView != null) {
                    if (focusedView.getTag() != null) {
                        if (focusedView.getTag().equals(buttonTag)) {
                            test_button.setBackgroundResource(R.drawable.black_button_dark);
                        }
                    }
                }
            }
        }

        /**
         * Animates only when called with true, moving the named property to 0.6 over 150 ms;
         * called with false it does nothing.
         */
        public final void animateFocusState(boolean hasFocus) {
            if (hasFocus) {
                float finalValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-2d718184ae66fa008d21d0852885fcc5", "ScKit-8a1fc4122439ee0a"), new float[]{finalValue}).setDuration(150).start();
            }
        }

        public final void animateZoomPrimary(float finalValue) {
            // ObjectAnimator with a single value animates from the property's current value to
            // finalValue over 150 ms, so a focus change that arrives mid-animation continues
            // smoothly.
            ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-91f6e0cc174b4896f7a8d8033b5424de", "ScKit-8a1fc4122439ee0a"), new float[]{finalValue}).setDuration(150).start();
        }

        public final void animateZoomSecondary(float finalValue) {
            // Same animation as animateZoomPrimary, applied to the second property name from
            // StringDecoder; the two are always called together with the same value.
            ObjectAnimator.ofFloat(focusedView, StringDecoder.StringDecryptor("ScKit-0c2e7bf156e1975ba2a2fef2b2ac7285", "ScKit-8a1fc4122439ee0a"), new float[]{finalValue}).setDuration(150).start();
        }
    }

}
