/*
 * Full-screen entry screen. A ticker counts up during a five-second countdown, then the Go button
 * is shown and the counter hidden. Tapping Go waits SPLASH_TIME ms; if a network is connected it
 * opens privecy_policy and finishes, otherwise it shows a dialog whose Retry makes the same check
 * again. It has the same share and rate options menu as Main2Activity.
 */
package talnedex.verbscollection;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.transition.Explode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

public class MainActivity extends AppCompatActivity {
Context ctx=this;
TickerView txtTicker;
Button btn_go;
/**
 * Delay in milliseconds between tapping Go and the network check.
 */
int SPLASH_TIME=100;
/**
 * Counter shown by the ticker. It grows by one per tick and is never reset.
 */
int value=0;
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SetEvents();
        // Explode animates this screen out when the next activity starts. The TargetApi annotation
        // marks this as Lollipop-level API.
        getWindow().setExitTransition(new Explode());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void SetEvents() {
        btn_go=findViewById(R.id.btn_go);

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Handler is bound to the main thread's looper, so the delayed check and
                // startActivity run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        if (isNetworkConnected()) {
                            Intent intent = new Intent(ctx, privecy_policy.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back does not
                            // return to it.
                            finish();
                        } else {
                            CheckInternetConnection();
                        }
                    }
                },SPLASH_TIME);
            }
        });
        TickerTimer();
    }

    private void TickerTimer() {
        txtTicker=findViewById(R.id.txtTicker);
        txtTicker.setCharacterList(TickerUtils.getDefaultNumberList());
        // The countdown lasts 5000 ms with ticks every 500 ms. That gives about ten ticks, showing
        // 1, 2, 3 and so on.
        CountDownTimer countDownerTimer =new CountDownTimer(5000, 500) {
            @Override
            public void onTick(long l) {
                // Pre-increment shows the new value, and the string concatenation picks the text
                // form of setText instead of the resource-id int overload.
                txtTicker.setText(""+ ++value);
            }

            @Override
            public void onFinish() {
                // The Go button is made visible only once the countdown ends. GONE also frees the
                // ticker's space in the layout.
                btn_go.setVisibility(View.VISIBLE);
                txtTicker.setVisibility(View.GONE);
            }
        };
        countDownerTimer.start();
    }

    private void CheckInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Connection Failed");
        builder.setMessage("Check Internet Connection");
        // Unlike Main2Activity, Retry here continues to privecy_policy as soon as the network is
        // back, and shows a new dialog while it is still offline.
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isNetworkConnected()) {
                    Intent intent = new Intent(ctx, privecy_policy.class);
                    startActivity(intent);
                    finish();
                } else {
                    CheckInternetConnection();
                }
            }
        });
        builder.setNegativeButton("okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns true only when a default network exists and reports itself connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menus1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Share and rate work exactly as in Main2Activity: a chooser for a text/plain store link,
        // or the market: scheme with an http fallback.
        if (menu.getItemId() == R.id.btnshare) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName());
            String message = "Hello, I Am Glad To Share The Amazing App. Found By MeHope You Join It Like Me. It Contains Verbs Collection \n" + uri;
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Verbs Collection");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(shareIntent, "SHARE"));
            Toast.makeText(ctx, "Share Application", Toast.LENGTH_SHORT).show();
            return true;
        } else if (menu.getItemId() == R.id.btnrate) {
            if (isNetworkConnected()) {
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                Toast.makeText(ctx, "Rate Application", Toast.LENGTH_SHORT).show();
            } else {
                CheckInternetConnection();
            }
        }
        return super.onOptionsItemSelected(menu);
    }
}
