package cc.shinichi.library.d;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.permissions.util.PermissionUtils;

/**
 * Stand-in for the permission request of the image preview library, which no registry serves:
 * runs onGranted when every permission is held; otherwise shows the reason, asks the platform for
 * them and runs onGranted once they are all granted.
 */
public class i_2 {

    public static void c(Activity activity, String reason, Runnable onGranted, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionUtils.isGranted(activity, permission);
        }
        if (granted) {
            onGranted.run();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        ((ComponentActivity) activity).getActivityResultRegistry().register("i_2",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (!result.containsValue(false)) onGranted.run();
                }).launch(permissions);
    }
}
