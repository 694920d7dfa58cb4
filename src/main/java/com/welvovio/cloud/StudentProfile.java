/*
 * Shows a module label together with the student's name, student_admn value and class, read from
 * the "sharedData" preferences; missing keys give empty text. Subclasses override only label(),
 * which onCreate calls once, so every module shares this layout and data. Back reopens Home and
 * finishes this screen instead of returning to whatever lay below.
 */
package com.welvovio.cloud;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the student that SearchStudent found under this module's label; the base of the other
 * student modules.
 */
public class StudentProfile extends AppCompatActivity {
    SharedPreferences sharedData;
    TextView moduleLabel, studentName, studentAdmn, studentClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        sharedData = getSharedPreferences("sharedData", MODE_PRIVATE);

        moduleLabel = findViewById(R.id.moduleLabel);
        studentName = findViewById(R.id.studentName);
        studentAdmn = findViewById(R.id.studentAdmn);
        studentClass = findViewById(R.id.studentClass);

        // label() is a virtual call made during onCreate, so the subclass's label is the one
        // shown.
        moduleLabel.setText(label());
        studentName.setText(sharedData.getString("student_name", ""));
        studentAdmn.setText(sharedData.getString("student_admn", ""));
        studentClass.setText(sharedData.getString("student_class", ""));
    }

    protected String label() {
        return "Student Profile";
    }

    /**
     * Home finished itself on the way here, so opening it afresh is what keeps Back from leaving
     * the app.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
