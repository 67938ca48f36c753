package androidx.appcompat.widget;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.iab.omid.library.startio.adsession.media.Position;

/**
 * One class serves several roles picked by classId: 0 is plain tint data, 2 holds a wake lock, 3 a
 * Wi-Fi manager, 4 a flag, Float and Position.
 */
public final class TintInfo {

    public boolean mHasTintList;
    public Object mTintList;
    public boolean mHasTintMode;
    public Object mTintMode;
    public final /* synthetic */ int classId;

    public TintInfo() {
        this.classId = 0;
    }

    /**
     * Only case 2 reads mTintMode as a WakeLock; every other classId, including 0 and 4, casts it
     * to WifiLock.
     */
    public final void setStayAwake(boolean z) {
        int i = this.classId;
        switch (i) {
            case 2:
                this.mHasTintList = z;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.mTintMode;
                if (wakeLock != null) {
                    // The lock is held only while both flags are true; any other state releases
                    // it.
                    if (this.mHasTintMode && z) {
                        wakeLock.acquire();
                        return;
                    } else {
                        wakeLock.release();
                        return;
                    }
                }
                return;
            default:
                this.mHasTintList = z;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.mTintMode;
                if (wifiLock != null) {
                    if (this.mHasTintMode && z) {
                        wifiLock.acquire();
                        return;
                    } else {
                        wifiLock.release();
                        return;
                    }
                }
                return;
        }
    }

    public final void setEnabled() {
        int i = this.classId;
        switch (i) {
            case 2:
                // Clearing mHasTintMode first means a later setStayAwake(true) still releases
                // instead of acquiring.
                this.mHasTintMode = false;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.mTintMode;
                if (wakeLock != null) {
                    wakeLock.release();
                    return;
                }
                return;
            default:
                this.mHasTintMode = false;
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) this.mTintMode;
                if (wifiLock != null) {
                    wifiLock.release();
                    return;
                }
                return;
        }
    }

    public TintInfo(Context context, int i) {
        Object systemService;
        this.classId = i;
        switch (i) {
            case 3:
                systemService = context.getApplicationContext().getSystemService("wifi");
                this.mTintList = (WifiManager) systemService;
                return;
            // Every classId other than 3, including 2, gets the power service here.
            default:
                systemService = context.getApplicationContext().getSystemService("power");
                this.mTintList = (PowerManager) systemService;
                return;
        }
    }

    public TintInfo(boolean z, Float f, Position position) {
        this.classId = 4;
        this.mHasTintMode = z;
        this.mTintList = f;
        // mHasTintList starts true for classId 4, unlike the other constructors.
        this.mHasTintList = true;
        this.mTintMode = position;
    }
}
