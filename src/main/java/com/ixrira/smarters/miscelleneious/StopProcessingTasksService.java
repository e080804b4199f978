/*
 * Runs one cleanup pass over the app's stored state when the user removes the app's task, then
 * stops itself; starting it only logs and returns START_NOT_STICKY. In onTaskRemoved it sets the
 * static UpdateConfig.activeFlag. If UpdateConfig.gridEnabled is set, it writes a stream status
 * for one channel. It then walks the login records and resets the timestamp of up to three named
 * entries. Every database step runs inside try blocks that swallow exceptions, so stopSelf is
 * always reached.
 */
package com.ixrira.smarters.miscelleneious;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.player.launch.UpdateConfig;
import app.database.ChannelEntry;
import app.database.LoginDetails;
import app.database.DatabaseHelper;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class StopProcessingTasksService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is only ever started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(StringDecoder.decode("ScKit-60685043748944f66ca5d5edee421188", "ScKit-a787f966ab6e2e22"), StringDecoder.decode("ScKit-80abfb166e8d0fd9d71e61d81b45c3bbf05b9ead9ca90e3a3a9e43c02384ade0", "ScKit-a787f966ab6e2e22"));
    }

    @Override
    public int onStartCommand(Intent intent, int flagids, int startid) {
        Log.d(StringDecoder.decode("ScKit-60685043748944f66ca5d5edee421188", "ScKit-a787f966ab6e2e22"), StringDecoder.decode("ScKit-0d8f8e8d775b2b6edcf69c9f04322c73", "ScKit-a787f966ab6e2e22"));
        // START_NOT_STICKY means the system will not recreate the service after killing its
        // process unless new start intents are pending.
        return START_NOT_STICKY;
    }


    // Updates the stored states in the database, then stops the service.
    @Override
    public void onTaskRemoved(Intent rootIntent) {

        // These three record names are what the login-record loop below matches against.
        String startTime = StringDecoder.decode("ScKit-c1bdb3b1dfca0878e8adee10a7c025d2", "ScKit-a787f966ab6e2e22");
        String counter2 = StringDecoder.decode("ScKit-cb58132c8b46210f33fd39d1a22e7343", "ScKit-a787f966ab6e2e22");
        String counter1 = StringDecoder.decode("ScKit-45e3aa2380104a52459b9c01858cf7ff", "ScKit-a787f966ab6e2e22");


        // The flag is set before any database work, so it stays set even if opening the database
        // or a query throws.
        UpdateConfig.activeFlag = true;
        Log.e(StringDecoder.decode("ScKit-457dd6f62e7e9c45b1c68f55cf8a6b7f", "ScKit-4801185c256a900b"), StringDecoder.decode("ScKit-a0e6546a5735d536c07c61c81cb091df", "ScKit-4801185c256a900b"));
        try {
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
            if (UpdateConfig.gridEnabled) {
                // This default channel ID is kept when loadRecords returns null or an empty list;
                // otherwise the first record's ID replaces it.
                String channelID = StringDecoder.decode("ScKit-d1a75539450d427ce90d8bd2038bdc45", "ScKit-4801185c256a900b");
                ArrayList<ChannelEntry> cList = dbHelper.loadRecords();
                if (cList != null && cList.size() > 0) {
                    channelID = String.valueOf(cList.get(0).getId());
                }
                // The row count picks which status value is written: any nonzero count writes the
                // first value, and zero writes the second.
                int counterV = dbHelper.countRows2(channelID);
                String active = StringDecoder.decode("ScKit-675da1928522b5d515aab9527aedad7c", "ScKit-4801185c256a900b");
                // An update failure is swallowed here so the login-record loop below still runs.
                try {
                    if (counterV != 0) {
                        dbHelper.updateStreamStatus(active, StringDecoder.decode("ScKit-3bf825ad5f05b856d4a750f09ee0074f", "ScKit-4801185c256a900b"), channelID);
                    } else {
                        dbHelper.updateStreamStatus(active, StringDecoder.decode("ScKit-3d83ed4924e97073c0788be51a3b3e39", "ScKit-4801185c256a900b"), channelID);
                    }
                } catch (Exception exe) {


                }
            }
            ArrayList<LoginDetails> listRecords = dbHelper.getListRecords();
            if (listRecords != null && listRecords.size() > 0) {

                // The else-if chain checks each record against the three names in a fixed order,
                // and a null name matches none of them.
                for (int t = 0; t < listRecords.size(); t++) {
                    if (listRecords.get(t).getName() != null && listRecords.get(t).getName().equals(counter1)) {
                        // Only a record whose status equals this fixed value is updated, and the
                        // value written is the same one stored for a zero row count above.
                        if (listRecords.get(t).getStatus().equals(StringDecoder.decode("ScKit-1510872d95e8f31466ad66ef223681dd", "ScKit-4801185c256a900b"))) {
                            try {
                                // Each update has its own try, so one failing record does not stop
                                // the rest of the loop.
                                dbHelper.updateTimestamp(counter1, StringDecoder.decode("ScKit-3d83ed4924e97073c0788be51a3b3e39", "ScKit-4801185c256a900b"));
                            } catch (Exception exe) {

                            }
                        }

                    } else if (listRecords.get(t).getName() != null && listRecords.get(t).getName().equals(counter2)) {
                        if (listRecords.get(t).getStatus().equals(StringDecoder.decode("ScKit-1510872d95e8f31466ad66ef223681dd", "ScKit-4801185c256a900b"))) {
                            try {
                                dbHelper.updateTimestamp(counter2, StringDecoder.decode("ScKit-3d83ed4924e97073c0788be51a3b3e39", "ScKit-4801185c256a900b"));
                            } catch (Exception exe) {

                            }
                        }

                    } else if (listRecords.get(t).getName() != null && listRecords.get(t).getName().equals(startTime)) {
                        if (listRecords.get(t).getStatus().equals(StringDecoder.decode("ScKit-1510872d95e8f31466ad66ef223681dd", "ScKit-4801185c256a900b"))) {
                            try {
                                dbHelper.updateTimestamp(startTime, StringDecoder.decode("ScKit-3d83ed4924e97073c0788be51a3b3e39", "ScKit-4801185c256a900b"));
                            } catch (Exception exe) {

                            }
                        }

                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Stopping here ends the service once the cleanup pass has run.
        stopSelf();
    }
}
