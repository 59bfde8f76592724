package unnamed;

import android.widget.TextView;

import com.draretor.velynative.FloatingBroomService;

import java.util.List;

/**
 * Works out in the background how much cache the apps to clean hold, then writes it in the broom
 * dialog and enables its "Sí" button.
 */
public final class CalcTask implements Runnable {
    public final FloatingBroomService broomService;
    public final DoneFlag done;
    public final TextView confirmButton;
    public final TextView statusText;
    public final int kind;

    public CalcTask(FloatingBroomService broomService, DoneFlag done, TextView confirmButton, TextView statusText, int kind) {
        this.broomService = broomService;
        this.done = done;
        this.confirmButton = confirmButton;
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<CacheEntry> apps = CacheScanner.listApps(broomService, false);
        long total = 0L;
        for (CacheEntry app : apps) {
            total += app.cacheBytes;
        }
        String text = "Hay " + PackageListHolder.formatBytes(total) + " de caché en " + apps.size() + " apps.";
        broomService.handler.post(() -> {
            statusText.setText(text);
            done.apps = apps;
            done.element = true;
            confirmButton.setEnabled(true);
        });
    }
}
