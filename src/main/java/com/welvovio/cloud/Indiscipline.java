package com.welvovio.cloud;

/**
 * The Indiscipline module: StudentProfile's screen for the found student under its own label.
 */
public class Indiscipline extends StudentProfile {

    @Override
    protected String label() {
        return "Indiscipline";
    }
}
