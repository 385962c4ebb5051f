// Small stand-in for HiPermission, written from the app's calls; answers from Android's own permission check.
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> items = new ArrayList<PermissionItem>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items == null ? new ArrayList<PermissionItem>() : items;
        return this;
    }

    /** Reports each permission as granted or denied, then onFinish if all are granted, else onClose. */
    public void checkMutiPermission(PermissionCallback callback) {
        // No dialog opens and nothing is requested: unlike the library, which asks the user for
        // missing permissions, this only reports what is already granted.
        boolean all = true;
        for (int i = 0; i < items.size(); i++) {
            String p = items.get(i).Permission;
            if (checkPermission(context, p)) {
                if (callback != null) callback.onGuarantee(p, i);
            } else {
                all = false;
                if (callback != null) callback.onDeny(p, i);
            }
        }
        if (callback == null) return;
        if (all) callback.onFinish();
        else callback.onClose();
    }
}
