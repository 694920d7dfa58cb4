package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The school menu: staff, the student modules through SearchStudent, station orders and visitors.
 */
public class Home extends AppCompatActivity {
    SharedPreferences sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);
    }

    public void openStaff(View view){
        startActivity(new Intent(Home.this, Staff.class));
        finish();
    }

    public void openStudentProfile(View view){
        sharedData.edit().putInt("activity_id",  100).apply();
        startActivity(new Intent(Home.this, SearchStudent.class));
        finish();
    }

    public void openIndiscipline(View view){
        sharedData.edit().putInt("activity_id",  102).apply();
        startActivity(new Intent(Home.this, SearchStudent.class));
        finish();
    }

    public void openLibrary(View view){
        sharedData.edit().putInt("activity_id",  103).apply();
        startActivity(new Intent(Home.this, SearchStudent.class));
        finish();
    }

    public void openClinic(View view){
        sharedData.edit().putInt("activity_id",  105).apply();
        startActivity(new Intent(Home.this, SearchStudent.class));
        finish();
    }

    public void openStationOrders(View view){
        startActivity(new Intent(Home.this, OrdersActivity.class));
        finish();
    }

    public void openVisitors(View view){
        startActivity(new Intent(Home.this, Visitors.class));
        finish();
    }
}
