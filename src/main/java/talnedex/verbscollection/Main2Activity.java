/*
 * Menu screen with nine cards. Each card opens PoemContainer with a string extra "number" from "0"
 * to "800" in steps of 100, but only while the device reports an active connected network;
 * otherwise a Connection Failed dialog appears. The options menu shares a store link or opens the
 * store page for rating. onCreate must find the views before it wires the toolbar and the card
 * listeners.
 */
package talnedex.verbscollection;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    /**
     * The activity itself, used as the context for intents, dialogs and toasts.
     */
    Context ctx = this;
    CardView crd1,crd2,crd3,crd4,crd5,crd6,crd7,crd8,crd9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because allocatememory() looks up views in it and
        // setSupportActionBar needs the toolbar it finds.
        setContentView(R.layout.activity_main2);
        allocatememory();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Verbs Collection");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        // Runs after allocatememory(), since the card fields are null until then.
        setevenets();
    }
    /**
     * Every card shares this activity as its listener, and onClick tells them apart by view id.
     */
    private void setevenets()
    {
        crd1.setOnClickListener(this);
        crd2.setOnClickListener(this);
        crd3.setOnClickListener(this);
        crd4.setOnClickListener(this);
        crd5.setOnClickListener(this);
        crd6.setOnClickListener(this);
        crd7.setOnClickListener(this);
        crd8.setOnClickListener(this);
        crd9.setOnClickListener(this);
    }

    private void allocatememory() {
    toolbar=findViewById(R.id.toolbar);
    crd1=findViewById(R.id.crd1);
        crd2=findViewById(R.id.crd2);
        crd3=findViewById(R.id.crd3);
        crd4=findViewById(R.id.crd4);
        crd5=findViewById(R.id.crd5);
        crd6=findViewById(R.id.crd6);
        crd7=findViewById(R.id.crd7);
        crd8=findViewById(R.id.crd8);
        crd9=findViewById(R.id.crd9);


    }
    @Override
    public void onClick(View view) {
        // Card N sends (N - 1) * 100 as a String, so crd4 sends "300". The receiver must read it
        // as a string extra, not an int.
        switch (view.getId()) {
            case R.id.crd1:
                if (isNetworkConnected()) {
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","0");
                    startActivity(intent);
                } else {
                    CheckInternetConnection();
                }
                break;
            case R.id.crd2:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","100");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd3:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","200");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd4:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","300");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd5:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","400");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd6:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","500");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd7:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","600");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd8:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","700");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
            case R.id.crd9:
                if (isNetworkConnected()){
                    Intent intent=new Intent(ctx,PoemContainer.class);
                    intent.putExtra("number","800");
                    startActivity(intent);
                }
                else
                {
                    CheckInternetConnection();
                }
            break;
        }
    }
    /**
     * Retry checks the network again. If still offline it builds and shows a fresh dialog, so the
     * loop repeats until the user picks "okay" or the network returns. When Retry finds a
     * connection it only closes the dialog, and the user has to tap the card again. "okay" just
     * dismisses.
     */
    private void CheckInternetConnection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Connection Failed");
        builder.setMessage("Check Internet Connection");
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isNetworkConnected()) {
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
     * getActiveNetworkInfo() returns null when there is no default network. The null test comes
     * first so the isConnected() call never runs on null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same share and rate menu as MainActivity.
        getMenuInflater().inflate(R.menu.menus1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Share sends a text/plain message with a Play Store link built from this package name,
        // through a chooser so the user picks the app. It returns true to mark the item handled.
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
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK open it in a task of its own.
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
        // The rate branch and any other item fall through to the superclass, unlike share, which
        // returns true.
        return super.onOptionsItemSelected(menu);

    }
}
