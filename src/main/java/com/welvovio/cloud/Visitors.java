/*
 * Both buttons and the system Back key start another screen and then finish this one, so Visitors
 * never stays in the back stack. The add button leads to AddVisitor, while the back button and the
 * Back key lead to Home.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The visitors screen: opens AddVisitor to record a visit, and returns to Home.
 */
public class Visitors extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors);

        findViewById(R.id.addVisitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Visitors.this, AddVisitor.class));
                finish();
            }
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Visitors.this, Home.class));
                finish();
            }
        });
    }

    /**
     * Back does the same as the back button, replacing the default finish-only behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Visitors.this, Home.class));
        finish();
    }
}
