/*
 * Saves which of two staff actions was picked, in the private "sharedData" preferences under
 * activity_id, activity_title and activity_desc, then opens CardActivity and finishes itself.
 * Pressing back goes to Home instead.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Staff extends AppCompatActivity {
    SharedPreferences sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff);

        //------------- Shared Data
        sharedData = this.getSharedPreferences("sharedData", MODE_PRIVATE);
    }

    public void clockIn(View view){
        // Activity ID
        sharedData.edit().putInt("activity_id",  13).apply();
        sharedData.edit().putString("activity_title",  "Staff Clock In").apply();
        sharedData.edit().putString("activity_desc",  "Staff Clock In").apply();

        startActivity(new Intent(Staff.this, CardActivity.class));
        finish();
    }

    public void clockOut(View view){
        // Activity ID
        sharedData.edit().putInt("activity_id",  14).apply();
        sharedData.edit().putString("activity_title",  "Staff Clock Out").apply();
        sharedData.edit().putString("activity_desc",  "Staff Clock Out").apply();
        startActivity(new Intent(Staff.this, CardActivity.class));
        finish();
    }
    @Override
    public void onBackPressed() {
        // Starts Home explicitly and finishes, instead of returning to whatever screen is below in
        // the back stack.
        startActivity(new Intent(Staff.this, Home.class));
        finish();
    }
}
