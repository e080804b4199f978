/*
 * Gates a subclass's content behind one runtime permission, using EasyPermissions. onCreate reads
 * a boolean extra and, when it is true, creates and initialises a LaunchHelper. onPostCreate then
 * checks the permission and either calls the subclass's loadContent or requests the permission
 * under request code 123. Results are forwarded to EasyPermissions, which calls the granted and
 * denied handlers. A permanent denial opens the app settings flow, whose return is handled in
 * onActivityResult; any other denial finishes the activity.
 */
package app.ui.home;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.rvsmarters.com.R;

import app.media.common.LaunchHelper;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.strings.StringDecoder;

public abstract class BasePermissionActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    public static final String TAG = BasePermissionActivity.class.getName();

    /**
     * False when the intent lacks the extra, and in that case launchHelper stays null.
     */
    public boolean helperRequested;

    public LaunchHelper launchHelper;

    public abstract void loadContent();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.helperRequested = getIntent()
                .getBooleanExtra(StringDecoder.StringDecryptor("ScKit-fe1aafce670275d3096b1b3cd3dd0942b2cd98923b451cf5a6815a5d1b5ae837", "ScKit-5a7c513ef1783824"), false);

        if (this.helperRequested) {
            this.launchHelper = new LaunchHelper();
            this.launchHelper.init(this);
        }
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change, so the check
        // and loadContent repeat each time.
        this.requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what routes the result to onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted(123) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The 123 in the annotation matches the request code passed below, which is how
     * EasyPermissions finds this method and runs it again after the user grants the permission.
     */
    @AfterPermissionGranted(123)
    public final void requestStoragePermission() {
        final String perm = StringDecoder.StringDecryptor("ScKit-c32114695f45de33e5581024d9843f706e6d18498153053530ad3088baac2ec45a457c8005011d28b7e337c007a68e0f", "ScKit-963f792e68eac2c4");
        if (EasyPermissions.hasPermissions(this, perm)) {
            this.loadContent();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.vw_rationale_storage),
                    123, perm);
        }
    }

    // Called when the requested permissions were granted
    @Override
    public void onPermissionsGranted(int requestCode, final List<String> perms) {
        Log.d(TAG, StringDecoder.StringDecryptor("ScKit-6a19b5f20d50877c6d4bfea3866210d879d7a565f94dcbe0235b62edb775dba3", "ScKit-963f792e68eac2c4") + requestCode + StringDecoder.StringDecryptor("ScKit-eb702000ebeea42cefc72059d8d31d90", "ScKit-963f792e68eac2c4") + perms.size());
        loadContent();
    }

    // Called when the requested permissions were denied
    @Override
    public void onPermissionsDenied(int requestCode, final List<String> perms) {
        Log.d(TAG, StringDecoder.StringDecryptor("ScKit-fa7fa2b84a89bc25a5da3b0b0fe558e013ede64b88038fb2504553d4f4cf7691", "ScKit-5a7c513ef1783824") + requestCode + StringDecoder.StringDecryptor("ScKit-71bea85a69cf6c9a8fe9fcccb5feb303", "ScKit-5a7c513ef1783824") + perms.size());
        // When the user has chosen not to be asked again, only the settings screen can grant the
        // permission, so this shows a dialog leading there, and the outcome comes back through
        // onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final AppSettingsDialog.Builder appSettingsDialog =
                    new AppSettingsDialog.Builder(this);
            appSettingsDialog.build().show();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the settings screen opened for permanently denied permissions
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this,
                    StringDecoder.StringDecryptor("ScKit-47b1ba3ba4bc3b6e235dea8b68e0ad9bb028e3f78b1504ed9871db1299abeeb2115f679d0c2c1380fc4ea6afa7df7d8b", "ScKit-5a7c513ef1783824"))) {
                this.loadContent();
            } else {
                finish();
            }
        }
    }

    /**
     * Public with a single View parameter so that a layout can name it in android:onClick.
     */
    public void onBackClick(final View v) {
        finish();
    }
}
