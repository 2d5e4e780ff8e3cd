/*
 * Base activity whose onStart records the activity as MainApplication.recentActivity and makes the
 * window fullscreen. Every subclass therefore does both each time it becomes visible.
 */
package tiger.vpn.tech.Activity;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import tiger.vpn.tech.Application.MainApplication;

public class ParentActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        setRecentActivity();
        setupWindow();
    }

    private void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setRecentActivity() {
        MainApplication.recentActivity = this;
    }
}
