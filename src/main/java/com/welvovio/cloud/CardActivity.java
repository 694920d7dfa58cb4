/*
 * Fills three text fields from the "sharedData" preferences that earlier screens wrote: the action
 * title, the action description and the sales point name. It then starts OrderFetchService each
 * time the screen is created. The three click handlers open the shop, the school Home menu and
 * pending orders.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * POS home: shows the chosen action and sales point, opens the POS screens and starts order
 * polling.
 */
public class CardActivity extends AppCompatActivity {
    SharedPreferences sharedData;
    TextView cardTitle, cardDesc, cardSalesPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);

        cardTitle = findViewById(R.id.cardTitle);
        cardDesc = findViewById(R.id.cardDesc);
        cardSalesPoint = findViewById(R.id.cardSalesPoint);
        // A missing key shows as empty text rather than failing, so the card still opens before
        // any action or sales point has been chosen.
        cardTitle.setText(sharedData.getString("activity_title", ""));
        cardDesc.setText(sharedData.getString("activity_desc", ""));
        cardSalesPoint.setText(sharedData.getString("sales_point_name", ""));

        // ContextCompat uses startForegroundService on newer platforms, where the service must
        // promote itself to the foreground soon after starting, and a plain startService on older
        // ones; each onCreate sends a fresh start command.
        ContextCompat.startForegroundService(this, new Intent(this, OrderFetchService.class));
    }

    public void openPendingOrders(View view){
        startActivity(new Intent(CardActivity.this, PendingOrders.class));
        // PendingOrders opens a new CardActivity on its way back.
        finish();
    }

    /**
     * Unlike openPendingOrders, the shop and Home handlers leave this card in the back stack, so
     * Back from those screens lands here again.
     */
    public void openShop(View view){
        startActivity(new Intent(CardActivity.this, ShopActivity.class));
    }

    public void openHome(View view){
        startActivity(new Intent(CardActivity.this, Home.class));
    }
}
