/*
 * Each click handler starts one screen and then finishes Home, so Back from the opened screen does
 * not return to this menu. Four of the handlers go through searchStudentFor, which stores a
 * numeric module code before opening SearchStudent. The codes are 100 for the profile, 102 for
 * indiscipline, 103 for the library and 105 for the clinic. Staff, station orders and visitors
 * open directly and leave activity_id as it was.
 */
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
        searchStudentFor(100);
    }

    public void openIndiscipline(View view){
        searchStudentFor(102);
    }

    public void openLibrary(View view){
        searchStudentFor(103);
    }

    public void openClinic(View view){
        searchStudentFor(105);
    }

    /** Stores the module SearchStudent opens for the found student, then opens the search. */
    private void searchStudentFor(int activityId){
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so SearchStudent, reading the same "sharedData" file in this process, already sees the
        // new code.
        sharedData.edit().putInt("activity_id", activityId).apply();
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
