package com.welvovio.cloud;

/**
 * The Clinic module: StudentProfile's screen for the found student under its own label.
 */
public class Clinic extends StudentProfile {

    @Override
    protected String label() {
        return "Clinic";
    }
}
