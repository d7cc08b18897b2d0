package app.ad.pool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.BaseActivity;
import privenex.ectomy.gaolage.PlayerViewModel;

/**
 * The RTB ad player: plays a won bid's media with {@link PlayerViewModel}, which posts the status events
 * the RTB loaders track (3 and 4 when playback starts, 5 at its end, 6 on an error). The player posts 2 when
 * the video is tapped (and opens the click-through page) and 1 when it is closed once the countdown ends.
 */
public class RtbPlayerActivity extends BaseActivity {

    private PlayerViewModel viewModel;

    /** Opens the player for a won bid; its status events carry {@code slot}. */
    public static void start(Context context, String mediaUrl, String clickUrl, int slot, int index) {
        context.startActivity(new Intent(context, RtbPlayerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", mediaUrl).putExtra("click", clickUrl)
                .putExtra("slot", slot).putExtra("type", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        viewModel = getViewModel(PlayerViewModel.class);
        viewModel.setAdInfo(intent.getIntExtra("type", 0), intent.getIntExtra("slot", 0), intent.getStringExtra("url"));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView video = new SurfaceView(this);
        root.addView(video);
        TextView close = new TextView(this);
        close.setTextColor(Color.WHITE);
        close.setTextSize(20f);
        close.setPadding(32, 32, 32, 32);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);

        String clickUrl = intent.getStringExtra("click");
        video.setOnClickListener(v -> {
            viewModel.reportAdEvent(2);
            if (!TextUtils.isEmpty(clickUrl)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
            }
        });
        close.setOnClickListener(v -> onBackPressed());
        viewModel.playerLiveData.observe(this, player -> player.setVideoSurfaceView(video));
        viewModel.remainingSeconds.observe(this, seconds -> close.setText(seconds > 0 ? String.valueOf(seconds) : "\u2715"));
        viewModel.hasError.observe(this, error -> finish());
        viewModel.observeLifecycle(getLifecycle());
    }

    @Override
    public void onBackPressed() {
        Long seconds = viewModel.remainingSeconds.getValue();
        if (seconds != null && seconds == 0) {
            viewModel.reportAdEvent(1);
            finish();
        }
    }
}
