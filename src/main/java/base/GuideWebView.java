package base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/** The main screen's base: the game surface filling the screen, whose touches go to the game's listener. */
public class GuideWebView extends BaseActivity {
    /** Gets each touch on the game surface. */
    public interface OnGLTouchListener {
        void onTouch(MotionEvent event);
    }

    public View surface;
    private OnGLTouchListener glTouchListener;

    public void setOnGLTouchListener(OnGLTouchListener listener) {
        glTouchListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surface = new View(this);
        surface.setBackgroundColor(0xFF2E7D32);
        surface.setOnTouchListener((view, event) -> {
            if (glTouchListener != null) {
                glTouchListener.onTouch(event);
            }
            return true;
        });
        setContentView(surface);
    }
}
