/*
 * Runs on its own thread to fetch two remote text resources and pull values out of them by
 * splitting lines on fixed marker strings. Their addresses come from default shared preferences,
 * with built-in fallbacks. From the first resource it parses two numbers out of the first line
 * that holds a marker. From the second it collects a name and seven text fields for each matching
 * line, under consecutive integer keys starting at 0. Callers start the thread, poll isFinished(),
 * then read the results through the getters, which return the live maps themselves.
 */
package app.player.launch;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rvsmarters.com.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;

public class RemoteFetcher extends Thread {

    /**
     * Keyed by the same counter as stringListHashMap, so entry i here and entry i there come from
     * the same line of the second resource.
     */
    public HashMap<Integer, String> strings = new HashMap<>();
    public HashMap<Integer, List<String>> stringListHashMap = new HashMap<>();
    /**
     * Stays 0 unless the first resource answers 200 and a marker line parses. The local String of
     * the same name in run() shadows this field, hence the this. prefix there.
     */
    public double confirmed = 0;
    public double deaths = 0;
    /**
     * Set only at the end of run(). An exception while opening or reading the first resource
     * returns early and leaves this false.
     */
    public boolean isFinished = false;
    /**
     * The speed test's configuration and its server list: the addresses set in the settings, else
     * the app's own.
     */
    public final String configUrl;
    public final String serversUrl;

    public RemoteFetcher(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        // getString falls back to the decoded default only when nothing is stored under the key; a
        // stored empty string is returned as is.
        configUrl = settings.getString(context.getString(R.string.pref_key_speed_test_config_url),
                StringDecoder.StringDecryptor("ScKit-b6bea8a27f89bac60cacb71909a4ba1003b8f994e212774c77d5fdbfa4d3542da6b61127fa8e53614b28877ca6f0bafb","ScKit-1b357b25ee8b9192"));
        serversUrl = settings.getString(context.getString(R.string.pref_key_speed_test_servers_url),
                StringDecoder.StringDecryptor("ScKit-b6bea8a27f89bac60cacb71909a4ba1003b8f994e212774c77d5fdbfa4d3542db3b779d1188e7f492bfd381b4cd62369a0efe26016be6d1e9c3c37b5d52401c2","ScKit-1b357b25ee8b9192"));
    }

    public HashMap<Integer, String> getTitles() {
        return strings;
    }

    /** The latitude of this device, as the speed test's configuration gives it. */
    public double getFirstValue() {
        return confirmed;
    }

    /** The longitude of this device. */
    public double getSecondValue() {
        return deaths;
    }

    public HashMap<Integer, List<String>> getDetails() {
        return stringListHashMap;
    }

    public boolean isFinished() {
        return isFinished;
    }

    @Override
    public void run() {
        String line;
        String endMarker = StringDecoder.StringDecryptor("ScKit-91362b1b14f4883ab3dae486466973fb","ScKit-1b357b25ee8b9192");
        HttpURLConnection httpurlconnection1;
        int statusCode;

        try {
            URL url1 = new URL(configUrl);
            httpurlconnection1 = (HttpURLConnection) url1.openConnection();
            // The result is discarded. Both this call and getResponseCode connect, so a network
            // failure surfaces here and ends run through the catch.
            httpurlconnection1.getContentLength();
            statusCode = httpurlconnection1.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String deaths = StringDecoder.StringDecryptor("ScKit-9ec83542a5e4b7172f28e404e291bf2b","ScKit-1b357b25ee8b9192");
        String confirmed = StringDecoder.StringDecryptor("ScKit-8fda20dcedc91cd85ca8502bf0514304","ScKit-1b357b25ee8b9192");
        String countryCode = StringDecoder.StringDecryptor("ScKit-80b24f98ff2e390feddb6153a9004a4d","ScKit-1b357b25ee8b9192");

        // Any status other than 200 skips parsing and leaves both numbers at 0, but run still goes
        // on to the second resource.
        if (statusCode == 200) {
            try {
                BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(httpurlconnection1.getInputStream()));

                while ((line = bufferedreader.readLine()) != null) {
                    if (line.contains(StringDecoder.StringDecryptor("ScKit-e07e91a42daa59dfb7eb4461dae37fdb","ScKit-1b357b25ee8b9192"))) {
                        // String.split takes a regular expression, so each marker acts as a
                        // pattern. For a line shaped K12.5E..., with K the key and E the end
                        // marker, split(K)[1] gives 12.5E..., split(E)[0] gives 12.5, and once
                        // countryCode text is removed parseDouble yields 12.5. A missing key
                        // throws ArrayIndexOutOfBoundsException and bad digits throw
                        // NumberFormatException; both reach the catch and return.
                        this.confirmed = Double.parseDouble(line.split(confirmed)[1].split(endMarker)[0].replace(countryCode, ""));
                        this.deaths = Double.parseDouble(line.split(deaths)[1].split(endMarker)[0].replace(countryCode, ""));
                        // only the first matching line is read
                        break;
                    }

                }
                bufferedreader.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        try {
            URL url2 = new URL(serversUrl);
            HttpURLConnection httpurlconnection2 = (HttpURLConnection) url2.openConnection();
            int statusCode2 = httpurlconnection2.getResponseCode();

            if (statusCode2 == 200) {
                BufferedReader bufferedreader2 = new BufferedReader(new InputStreamReader(httpurlconnection2.getInputStream()));
                // Counts matching lines only, so keys in both maps run 0, 1, 2 with no gaps even
                // when other lines are skipped.
                int i = 0;

                while ((line = bufferedreader2.readLine()) != null) {
                    if (line.contains(StringDecoder.StringDecryptor("ScKit-ebb743f0f3c46823d3ba89032b4f6f33","ScKit-1223631b389abc0b"))) {
                        String place = line.split(StringDecoder.StringDecryptor("ScKit-1627976a52a7fb554bb1e8d4ae57df5d","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        // Each field is the text after its key up to the next occurrence of
                        // countryCode, used here as a delimiter. A line missing any key throws,
                        // which ends the loop through the outer catch; entries already stored are
                        // kept.
                        String deathstxt = line.split(deaths)[1].split(countryCode)[0];
                        String confirmedtxt = line.split(confirmed)[1].split(countryCode)[0];
                        String numberOfDeaths = line.split(StringDecoder.StringDecryptor("ScKit-8093795c8917a29af79cdfef3f72dd83","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        String numberOfConfirmed = line.split(StringDecoder.StringDecryptor("ScKit-2f9c10b76b7335fd94d41d9cef036f38","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        String noOfRecovered = line.split(StringDecoder.StringDecryptor("ScKit-a32dffde62bd5380a9e64983e9a4579e","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        String confirmedToday = line.split(StringDecoder.StringDecryptor("ScKit-a9384e047cc47aae54e77faa055a419f","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        String deathsToday = line.split(StringDecoder.StringDecryptor("ScKit-9b9b18777e59a94457b4407bb356b219","ScKit-1223631b389abc0b"))[1].split(countryCode)[0];
                        // Consumers get only list positions, so the order of these seven strings
                        // is what tells them apart.
                        this.stringListHashMap.put(i, Arrays.asList(confirmedtxt, deathstxt, numberOfDeaths, numberOfConfirmed, noOfRecovered, confirmedToday, deathsToday));
                        this.strings.put(i, place);
                        i++;
                    }

                }
                bufferedreader2.close();
            }
        } catch (Exception e) {
            // Failures here are only logged, and isFinished is still set, so callers see a
            // finished run holding whatever entries were stored before the failure.
            e.printStackTrace();
        }

        this.isFinished = true;
    }
}
