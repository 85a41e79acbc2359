package talnedex.verbscollection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy-policy screen between the splash and the home screen. Accept opens Main2Activity.
 */
public class privecy_policy extends AppCompatActivity {
    Context ctx = this;
    Button btn_accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privecy_policy);
        btn_accept = findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, Main2Activity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, as the splash does.
                finish();
            }
        });
    }
}
